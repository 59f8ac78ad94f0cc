/*
 * Converts AmcIdByAiracPeriod objects to and from a binary stream and an XML tree. marshall writes
 * amc, applicability and dataRelease in that fixed order, each through its attribute marshaller
 * with no presence flag of its own, and unmarshall reads them back in the same order. toXml emits
 * one child element for each non-null field, named after its Attributes constant. fromXml walks
 * the child elements and routes each one through attributeFromXml by name. The three attribute
 * fields are set only in initialise, which therefore has to run before any of these calls.
 */
package selveria.cfmu.cua.domain.marshaller.ciam;

import selveria.cfmu.airspace.iem.UnitHeader;
import selveria.cfmu.airspace.iem.marshaller.UnitHeaderMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.Period;
import selveria.cfmu.cua.domain.ciam.AmcIdByAiracPeriod;
import selveria.cfmu.cua.domain.env.process.DataRelease;
import selveria.cfmu.cua.domain.marshaller.PeriodMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.process.DataReleaseMarshaller;

/**
 * Marshaller for AmcIdByAiracPeriod
 */
public class AmcIdByAiracPeriodMarshaller extends ClassMarshaller {
	public static final AmcIdByAiracPeriodMarshaller instance = new AmcIdByAiracPeriodMarshaller(AmcIdByAiracPeriod.class,
			false, false);
	/**
	 * The constant names are the XML element names written by toXml and resolved by
	 * attributeFromXml, so renaming one changes the format.
	 */
	public enum Attributes {
		amc,
		applicability,
		dataRelease;
		}
	
	public AttributeMarshaller<Attributes> _amc;
	public AttributeMarshaller<Attributes> _applicability;
	public AttributeMarshaller<Attributes> _dataRelease;
	
	protected AmcIdByAiracPeriodMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type,
			 isAbstract,
		 	 isFinal);
	}
	
	@Override
	public void initialise() {
		super.initialise();
		// Each attribute delegates to the type marshaller of the class marshaller for its value
		// type: unit header, period and data release.
		_amc = new AttributeMarshaller<Attributes>(UnitHeaderMarshaller.instance.getTypeMarshaller());
		_applicability = new AttributeMarshaller<Attributes>(PeriodMarshaller.instance.getTypeMarshaller());
		_dataRelease = new AttributeMarshaller<Attributes>(DataReleaseMarshaller.instance.getTypeMarshaller());
	}
	
	public void marshall(Object o,
						 BinaryMarshaller<?> stream,
						 MarshallingContext context) {
		// Class.cast throws ClassCastException when o is of another type.
		AmcIdByAiracPeriod value = AmcIdByAiracPeriod.class.cast(o);
		_amc.marshall(value.getAmc(),
						 stream,
						 context);
		_applicability.marshall(value.getApplicability(),
						 stream,
						 context);
		_dataRelease.marshall(value.getDataRelease(),
						  stream,
						  context);
	}
	
	@Override
	public AmcIdByAiracPeriod unmarshall(BinaryUnmarshaller<?> stream,
									   UnmarshallingContext context) {
		// Creates an empty instance and fills it through the protected overload, which takes an
		// existing object so a subclass can fill its own instance.
		AmcIdByAiracPeriod value = new AmcIdByAiracPeriod();
		unmarshall(value,
		   		   stream,
		   		   context);
		return value;
	}
	
	protected void unmarshall(AmcIdByAiracPeriod value,
							  BinaryUnmarshaller<?> stream,
							  UnmarshallingContext context) {
		// The read order has to match marshall exactly, because the binary stream carries no field
		// names; a swapped read would misread every later field.
		value.setAmc((UnitHeader) _amc.unmarshall(stream,
											   context));
		value.setApplicability((Period) _applicability.unmarshall(stream,
								 context));
		value.setDataRelease((DataRelease) _dataRelease.unmarshall(stream,
								 context));
	}
	
	public void toXml(Object o,
					  XmlMarshaller stream,
					  XmlMarshallingContext context) {
		AmcIdByAiracPeriod value = AmcIdByAiracPeriod.class.cast(o);
		// A null field is skipped, so its element is absent and fromXml leaves the matching setter
		// uncalled.
		if (value.getAmc() != null) {
			stream.startNode(Attributes.amc.name());
			_amc.toXml(value.getAmc(),
							  stream,
							  context);
			stream.endNode();
		}
		if (value.getApplicability() != null) {
			stream.startNode(Attributes.applicability.name());
			_applicability.toXml(value.getApplicability(),
							  stream,
							  context);
			stream.endNode();
		}
		if (value.getDataRelease() != null) {
			stream.startNode(Attributes.dataRelease.name());
			_dataRelease.toXml(value.getDataRelease(),
							  stream,
							  context);
			stream.endNode();
		}
	}
	
	@Override
	public AmcIdByAiracPeriod fromXml(XmlUnmarshaller stream,
									XmlUnmarshallingContext context) {
		AmcIdByAiracPeriod value = new AmcIdByAiracPeriod();
		// Child elements can appear in any order. A repeated element overwrites the earlier value,
		// and an unknown one throws and ends the read.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value,
							 stream,
							 context);
			stream.moveUp();
		}
		return value;
	}
	
	protected boolean attributeFromXml(AmcIdByAiracPeriod value,
									   XmlUnmarshaller stream,
									   XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			// An unknown name makes valueOf throw. That exception is caught and replaced by the
			// error below.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch(attribute) {
				case amc :
					value.setAmc((UnitHeader) _amc.fromXml(stream,
										context));
					result = true;
					break;
				case applicability :
					value.setApplicability((Period) _applicability.fromXml(stream,
										context));
					result = true;
					break;
				case dataRelease :
					value.setDataRelease((DataRelease) _dataRelease.fromXml(stream,
										context));
					result = true;
					break;
			}
		}
		catch (IllegalArgumentException ex) {
			// A failure after the name matched came from reading the value, so the original
			// exception is rethrown instead of the "No attribute" error.
			if (attribute != null) {
				throw ex;
			}
		}
		// Every enum case sets result, so this branch runs only for an unknown name and the method
		// never returns false.
		if (! result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AmcIdByAiracPeriod");
		}
		return result;
	}

}
