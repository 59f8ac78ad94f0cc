package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.CountedRegulation;
import selveria.cfmu.cua.domain.atfcm.RegulationRate;
import selveria.cfmu.cua.domain.atfcm.StatusYesNo;

//PRQA S 3201 EOF
/**
 * Class for the corresponding domain class.
 */
public class CountedRegulationMarshaller extends ClassMarshaller {

	/**
	 * Marshaller instance.
	 */
	public static final CountedRegulationMarshaller instance = new CountedRegulationMarshaller(
		CountedRegulation.class, 
		false,
		false);
	
	/**
	 * Attributes of CountedRegulationMarshaller
	 */
	public static enum Attributes {
		/**
		 * These constant names are the XML element names, so renaming one breaks reading of
		 * existing XML.
		 */
		regulationId, 
		canceledRegulation, 
		regulationRates
	}

	/**
	 * Attribute marshallers.
	 */
	public AttributeMarshaller<Attributes> _regulationId, _canceledRegulation, _regulationRates;

	/**
	 * Protected constructor.
	 * @param type Java type.
	 * @param isAbstract <code>true</code> if the class is abstract.
	 * @param isFinal <code>true</code> if the class is final.
	 */
	protected CountedRegulationMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	/**
	 * Initialise the marshaller's attributes.
	 */
	@Override
	public void initialise() {
		super.initialise();
		_regulationId = new AttributeMarshaller(StringTypeMarshaller.instance);
		_canceledRegulation = new AttributeMarshaller(new EnumTypeMarshaller(StatusYesNoMarshaller.instance));
		// Regulation rates are carried as an array, one element per RegulationRate type marshaller
		// entry. Both unmarshall paths cast the result to RegulationRate[].
		_regulationRates = new AttributeMarshaller(new ArrayTypeMarshaller(RegulationRateMarshaller.instance.getTypeMarshaller()));
	}

	/**
	 * Marshall an instance of type CountedRegulation.
	 * @param o Object to marshall.
	 * @param stream Binary marshalling stream.
	 * @param context Marshalling context.
	 */
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		final CountedRegulation value = CountedRegulation.class.cast(o);// PRQA S 3200
		// The binary form is positional: id, then the canceled status, then the rates. The
		// protected unmarshall reads them in exactly this order, so the two methods must change
		// together.
		_regulationId.marshall(value.getRegulationId(),
				stream,
				context);
		_canceledRegulation.marshall(value.getCanceledRegulation(),
				stream,
				context);
		_regulationRates.marshall(value.getRegulationRates(),
				stream,
				context);
	}

	/**
	 * Unmarshall an instance of type CountedRegulation.
	 * @param stream Binary marshalling stream.
	 * @param context Marshalling context.
	 */
	@Override
	public CountedRegulation unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		final CountedRegulation value = new CountedRegulation();
		// The protected overload fills the instance created here.
		unmarshall(value, stream, context);
		return value;
		}

	/**
	 * Unmarshall an instance of type CountedRegulation.
	 * @param stream Binary marshalling stream.
	 * @param context Marshalling context.
	 */
	protected void unmarshall(CountedRegulation value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// This order must match marshall, because nothing in the stream marks where one field ends
		// and the next begins.
		value.setRegulationId((String) _regulationId.unmarshall(stream,context));
		value.setCanceledRegulation((StatusYesNo) _canceledRegulation.unmarshall(stream,context));
		value.setRegulationRates((RegulationRate[]) _regulationRates.unmarshall(stream,context));
		}

	/**
	 * Marshall an instance of type CountedRegulation.
	 * @param o Object to marshall.
	 * @param stream Xml marshalling stream.
	 * @param context Xml marshalling context.
	 */
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		final CountedRegulation value = CountedRegulation.class.cast(o);// PRQA S 3200
		// A null field writes no element, so reading it back leaves that field unset.
		if (value.getRegulationId() != null) {
			stream.startNode(Attributes.regulationId.name());
			_regulationId.toXml(value.getRegulationId(),
				stream, 
				context);
			stream.endNode();
		}
		if (value.getCanceledRegulation() != null) {
			stream.startNode(Attributes.canceledRegulation.name());
			_canceledRegulation.toXml(value.getCanceledRegulation(),
				stream, 
				context);
			stream.endNode();
		}
		if (value.getRegulationRates() != null) {
			stream.startNode(Attributes.regulationRates.name());
			_regulationRates.toXml(value.getRegulationRates(),
				stream, 
				context);
			stream.endNode();
		}
		}

	/**
	 * Unmarshall an instance of type CountedRegulation.
	 * @param stream Xml marshalling stream.
	 * @param context Xml marshalling context.
	 */
	@Override
	public CountedRegulation fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		final CountedRegulation value = new CountedRegulation();
		// Child elements may come in any order, and a repeated element overwrites the value set by
		// the earlier one.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	/**
	 * Process an attribute during the unmarshalling from a Xml stream. Return
	 * <code>true</code> if the attribute has been processed and <code>false</code> otherwise.
	 * @param value Current unmarshalled value.
	 * @param stream Xml unmarshalling stream.
	 * @param context Xml unmarshalling context.
	 */
	protected boolean attributeFromXml(CountedRegulation value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			// A name that is not in Attributes makes valueOf throw. That exception is reported
			// below as "No attribute".
			attribute = Attributes.valueOf(stream.getNodeName());// PRQA S 4635,631 2
			switch (attribute) {
				case regulationId : 
					value.setRegulationId((String) _regulationId.fromXml(stream,context));
					result = true;
					break;
				case canceledRegulation : 
					value.setCanceledRegulation((StatusYesNo) _canceledRegulation.fromXml(stream,context));
					result = true;
					break;
				case regulationRates : 
					value.setRegulationRates((RegulationRate[]) _regulationRates.fromXml(stream,context));
					result = true;
					break;
			}
		}
		catch (IllegalArgumentException e) {// PRQA S 4412,4055
			if (attribute != null) {
				throw e;
			}
			// Unknown attribute names are reported below.
		}
		// The method either returns true or throws, so callers never see false.
		if (! result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class CountedRegulation");
		}
		return result;
}

}
