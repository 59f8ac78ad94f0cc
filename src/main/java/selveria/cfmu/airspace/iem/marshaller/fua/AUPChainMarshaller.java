/*
 * Converts AUPChain objects to and from two forms, a binary stream and an XML node tree. The
 * shared instance builds its three attribute marshallers in initialise. The marshall, unmarshall,
 * toXml and fromXml methods all use those fields, which stay null until initialise has run. Binary
 * writing and reading walk the attributes in one fixed order: chain date, AMC id, then AUP
 * summaries. XML writing skips absent values, and XML reading matches child elements by name in
 * any order.
 */
package selveria.cfmu.airspace.iem.marshaller.fua;

import selveria.cfmu.airspace.iem.fua.AUPChain;
import selveria.cfmu.airspace.iem.fua.AUPSummary;
import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public class AUPChainMarshaller extends ClassMarshaller {
	/**
	 * Shared singleton, built with the isAbstract and isFinal flags both false.
	 */
	public static final AUPChainMarshaller instance = new AUPChainMarshaller(AUPChain.class,
			false,
			false);

	/**
	 * The constant names double as XML element names in toXml and are looked up with valueOf in
	 * attributeFromXml, so renaming a constant changes the XML format.
	 */
	public static enum Attributes {
		chainDate,
		amcId,
		aups
	}

	public AttributeMarshaller<Attributes> _chainDate;
	public AttributeMarshaller<Attributes> _amcId;
	public AttributeMarshaller<Attributes> _aups;

	protected AUPChainMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise() {
		super.initialise();

		_chainDate = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
		_amcId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		// AUP summaries travel as an array, and each element is handled by the summary
		// marshaller's type marshaller.
		_aups = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller<AUPSummary>(AUPSummaryMarshaller.instance.getTypeMarshaller()));
	}
	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		AUPChain value = AUPChain.class.cast(o);

		// The chain date is a primitive long guarded by a presence flag. One boolean is written
		// first, and the long follows only when that boolean is true, so an absent date leaves
		// just the flag in the stream.
		boolean notNull = !value.isChainDateNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
		if (notNull) {
			_chainDate.marshall(value.getChainDate(), stream, context);
		}

		// The id and the summaries carry no flag here, and unmarshall must read them in this same
		// order.
		_amcId.marshall(value.getAmcId(), stream, context);
		_aups.marshall(value.getAups(), stream, context);
	}

	@Override
	public AUPChain unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		AUPChain value = new AUPChain();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(AUPChain value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		boolean notNull;

		notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		// When the flag is false, no long is read and setChainDate is not called, so the new
		// object's chain date stays as constructed.
		if (notNull) {
			value.setChainDate(_chainDate.unmarshallLong(stream, context));
		}

		value.setAmcId(_amcId.unmarshall(stream, context));
		value.setAups(_aups.unmarshall(stream, context));
	}


	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		AUPChain value = AUPChain.class.cast(o);

		// Each attribute becomes a child element only when present; a missing element leaves that
		// field unset when fromXml reads it back.
		if (!value.isChainDateNull()) {
			stream.startNode(Attributes.chainDate.name());
			LongTypeMarshaller.instance.toXml(value.getChainDate(), false, stream, context);
			stream.endNode();
		}

		if (value.getAmcId() != null) {
			stream.startNode(Attributes.amcId.name());
			_amcId.toXml(value.getAmcId(), stream, context);
			stream.endNode();
		}

		if (value.getAups() != null) {
			stream.startNode(Attributes.aups.name());
			_aups.toXml(value.getAups(), stream, context);
			stream.endNode();
		}


	}

	@Override
	public AUPChain fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		AUPChain value = new AUPChain();

		// Each child element is entered, dispatched by its name and left again, so an element with
		// no children yields an AUPChain with nothing set.
		while(stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}

		return value;
	}

	protected boolean attributeFromXml(AUPChain value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;

		Attributes attribute = null;
		// An unknown name makes valueOf throw while attribute is still null, so the catch swallows
		// it and the check below reports the name. For example, a child named owner ends in "No
		// attribute owner in class AUPChain". An IllegalArgumentException raised after a name
		// matched, while its value is parsed, is rethrown unchanged.
		try {
			attribute = Attributes.valueOf(stream.getNodeName());

			switch(attribute) {
			case chainDate:
				value.setChainDate(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;
				break;
			case amcId:
				value.setAmcId(_amcId.fromXml(stream, context));
				result = true;
				break;
			case aups:
				value.setAups(_aups.fromXml(stream, context));
				result = true;
				break;
			}
		}
		catch(IllegalArgumentException iae) {
			if (attribute != null) {
				throw iae;
			}
		}

		if (!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AUPChain");
		}

		return result;
	}
}
