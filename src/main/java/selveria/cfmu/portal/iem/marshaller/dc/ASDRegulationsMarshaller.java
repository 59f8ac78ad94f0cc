/*
 * Converts ASDRegulations, whose only field is a list of regulations, to and from a binary stream
 * and XML. initialise wraps the type marshaller of ATFCMSituationRegulationMarshaller.instance in
 * a ListTypeMarshaller, and every other method passes the list through that one
 * AttributeMarshaller. fromXml loops over the child elements and hands each one to
 * attributeFromXml.
 */
package selveria.cfmu.portal.iem.marshaller.dc;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.ListTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.portal.iem.dc.ASDRegulations;

import java.util.List;

public class ASDRegulationsMarshaller extends ClassMarshaller {

	public static enum Attributes {
		regulations
	};

	/**
	 * Stays null until initialise runs; every marshalling method below uses it.
	 */
	public AttributeMarshaller<ASDRegulationsMarshaller.Attributes> _regulations;

	public static final ASDRegulationsMarshaller instance = new ASDRegulationsMarshaller(ASDRegulations.class, false, false);

	protected ASDRegulationsMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	public void initialise() {
		super.initialise();
		// Each list element is handled by the regulation marshaller, so any change to that class's
		// format also changes the format of this list.
		_regulations = new AttributeMarshaller<Attributes>(new ListTypeMarshaller(ATFCMSituationRegulationMarshaller.instance.getTypeMarshaller()));
	}

	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		ASDRegulations value = ASDRegulations.class.cast(o);
		// No presence flag is written here; the list, null or not, goes straight to the
		// AttributeMarshaller.
		_regulations.marshall(value.getRegulations(), stream, context);

	}

	public ASDRegulations unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		ASDRegulations value = new ASDRegulations();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(ASDRegulations value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// The raw List cast accepts whatever list the ListTypeMarshaller produced.
		value.setRegulations((List) _regulations.unmarshall(stream, context));
	}

	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		ASDRegulations value = ASDRegulations.class.cast(o);
		// A null list writes no regulations element, while an empty list still writes one, with
		// startNode followed directly by endNode around whatever the list marshaller emits.
		if(value.getRegulations() != null) {
			stream.startNode(Attributes.regulations.name());
			_regulations.toXml(value.getRegulations(), stream, context);
			stream.endNode();
		}
	}

	public ASDRegulations fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		ASDRegulations value = new ASDRegulations();
		// regulations is the only child name accepted. If it appears twice, the list read second
		// is the one set last.
		while(stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	/**
	 * Unknown element names end in the exception below. An IllegalArgumentException while reading
	 * the list is passed on to the caller.
	 */
	protected boolean attributeFromXml(ASDRegulations value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		ASDRegulationsMarshaller.Attributes attribute = null;
		try {
			attribute = ASDRegulationsMarshaller.Attributes.valueOf(stream.getNodeName());
			switch(attribute){
				case regulations: {
					value.setRegulations((List) _regulations.fromXml(stream, context));
					result = true;
					break;
				}
			}
		} catch(IllegalArgumentException e) {
			if (attribute != null) {
				throw e;
			}
		}
		if(!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ASDRegulations");
		}
		return result;
	}

}
