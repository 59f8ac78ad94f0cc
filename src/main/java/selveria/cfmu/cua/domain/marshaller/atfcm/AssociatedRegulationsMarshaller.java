/*
 * Converts AssociatedRegulations objects to and from a binary stream and an XML tree, one field at
 * a time. initialise builds one AttributeMarshaller per field: a plain string marshaller for the
 * most penalising regulation, and an enum wrapper around StatusYesNoMarshaller for the
 * other-regulations flag. Every other method depends on these fields. The binary path writes both
 * fields in a fixed order with no tags, so marshall and the protected unmarshall must keep the
 * same order. The XML path writes one child element per non-null field, named after its Attributes
 * constant, and fromXml sends each child back through attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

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
import selveria.cfmu.cua.domain.atfcm.AssociatedRegulations;
import selveria.cfmu.cua.domain.atfcm.StatusYesNo;

public class AssociatedRegulationsMarshaller extends ClassMarshaller {

	/**
	 * Shared instance, unusable for marshalling until initialise has set the attribute
	 * marshallers, which start out null.
	 */
	public static final AssociatedRegulationsMarshaller instance = new AssociatedRegulationsMarshaller(AssociatedRegulations.class, false, false);

	/**
	 * Constant names are both the XML element names (through name() in toXml) and the lookup keys
	 * (through valueOf in attributeFromXml), so renaming one changes the XML format.
	 */
	public enum Attributes { 
    	mostPenalisingAssociatedRegulation, 
    	otherAssociatedRegulations
    }

	public AttributeMarshaller<Attributes> _mostPenalisingAssociatedRegulation;
	public AttributeMarshaller<Attributes> _otherAssociatedRegulations;
	
	protected AssociatedRegulationsMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) { super(type, isAbstract, isFinal); }

	@Override
	public void initialise() {
		super.initialise();
	    _mostPenalisingAssociatedRegulation = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
	    _otherAssociatedRegulations = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(StatusYesNoMarshaller.instance));
	}
	
	/**
	 * Writes mostPenalisingAssociatedRegulation first, then otherAssociatedRegulations; the stream
	 * carries no field names, so this order is the format and unmarshall must read in the same
	 * order.
	 */
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		final AssociatedRegulations value = AssociatedRegulations.class.cast(o);
		this._mostPenalisingAssociatedRegulation.marshall(value.getMostPenalisingAssociatedRegulation(), stream, context);
		this._otherAssociatedRegulations.marshall(value.getOtherAssociatedRegulations(), stream, context);
	}
	
	/**
	 * Creates an empty instance and fills it through the protected overload, which holds the
	 * field-reading order.
	 */
	public AssociatedRegulations unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		final AssociatedRegulations value = new AssociatedRegulations();
		unmarshall(value, stream, context);
		return value;
	}
	
	protected void unmarshall(AssociatedRegulations value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		value.setMostPenalisingAssociatedRegulation((String) this._mostPenalisingAssociatedRegulation.unmarshall(stream, context));
		value.setOtherAssociatedRegulations((StatusYesNo) this._otherAssociatedRegulations.unmarshall(stream, context));
	}
	
	/**
	 * A null field is left out entirely rather than written as an empty element, so an object with
	 * both fields null produces no children.
	 */
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)  {
		final AssociatedRegulations value = AssociatedRegulations.class.cast(o);
        if (value.getMostPenalisingAssociatedRegulation() != null) {
       	    stream.startNode(Attributes.mostPenalisingAssociatedRegulation.name());
    	    this._mostPenalisingAssociatedRegulation.toXml(value.getMostPenalisingAssociatedRegulation(), stream, context);
    	    stream.endNode();
        }
        if (value.getOtherAssociatedRegulations() != null) {
       	    stream.startNode(Attributes.otherAssociatedRegulations.name());
    	    this._otherAssociatedRegulations.toXml(value.getOtherAssociatedRegulations(), stream, context);
    	    stream.endNode();
        } 
	}	
	
	/**
	 * Children are read in whatever order they appear. Each child is entered with moveDown,
	 * handled, and left with moveUp, so the cursor is back at the parent before the next
	 * hasMoreChildren check. A repeated element calls its setter again.
	 */
	public AssociatedRegulations fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		final AssociatedRegulations value = new AssociatedRegulations();
	    while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
		return value;
	}
	
	protected boolean attributeFromXml(AssociatedRegulations value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		// valueOf throws IllegalArgumentException for a name that is not a constant. That case
		// ends in the "No attribute" exception below.
		Attributes attribute = null;
		try {
			attribute = Attributes.valueOf(stream.getNodeName());
		    switch(attribute) {
		        case mostPenalisingAssociatedRegulation:
			    	value.setMostPenalisingAssociatedRegulation((String)this._mostPenalisingAssociatedRegulation.fromXml(stream, context));
			    	result = true;
			    	break;
		        case otherAssociatedRegulations:
			    	value.setOtherAssociatedRegulations((StatusYesNo)this._otherAssociatedRegulations.fromXml(stream, context));
			    	result = true;
			    	break;
		    }
		}
		catch (IllegalArgumentException e) {
			if (attribute != null) {
				throw e;
			}
		}
	    if (!result)  throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class AssociatedRegulations");
	    return result;
	}
}
