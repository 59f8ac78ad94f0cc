/*
 * Converts SelectionCriteria objects to and from a binary stream and an XML tree, covering two
 * attributes: a reference and an array of exemption criteria. The reference goes through the
 * SelectionCriteriaReferenceMarshaller's type marshaller, and the array goes through an array
 * marshaller over the ExemptionCriteriaMarshaller. initialise must run on the shared instance
 * before any conversion, because it builds both attribute marshallers. The binary form writes the
 * attributes in a fixed order that unmarshall reads back in that same order. The XML form writes
 * one named child per non-null attribute and reads children in any order, dispatching on their
 * names.
 */
package selveria.cfmu.flight.iem.marshaller.safa;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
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
import selveria.cfmu.flight.iem.safa.ExemptionCriteria;
import selveria.cfmu.flight.iem.safa.SelectionCriteria;
import selveria.cfmu.flight.iem.safa.SelectionCriteriaReference;

/**
 * Marshaller for SelectionCriteria
 *
 * @see SelectionCriteria
 */
public class SelectionCriteriaMarshaller extends ClassMarshaller {
	
	/**
	 * Shared instance; the two false flags are passed to ClassMarshaller as isAbstract and
	 * isFinal.
	 */
	public static final SelectionCriteriaMarshaller instance = 
		new SelectionCriteriaMarshaller(SelectionCriteria.class,
                                        false,
                                        false);

	/**
	 * The constant names double as the XML element names written by toXml and matched through
	 * valueOf in attributeFromXml, so renaming a constant changes the XML format.
	 */
	public enum Attributes {
		reference,
		exemptionCriteria
	} // Attributes enumeration

	public AttributeMarshaller<Attributes> _reference;
	public AttributeMarshaller<Attributes> _exemptionCriteria;

	protected SelectionCriteriaMarshaller(Class<?> type, 
                                          boolean isAbstract, 
                                          boolean isFinal) {
		super(type, isAbstract, isFinal);
	}
	
	/**
	 * The two attribute marshallers are assigned only here and stay null until this runs.
	 */
	public void initialise() {
		super.initialise();
		
		_reference = new AttributeMarshaller<Attributes>(
				SelectionCriteriaReferenceMarshaller.instance
					.getTypeMarshaller());
		_exemptionCriteria = new AttributeMarshaller<Attributes>(
				new ArrayTypeMarshaller(
					ExemptionCriteriaMarshaller.instance
						.getTypeMarshaller()));
	}
	
	public void marshall(Object o, 
                         BinaryMarshaller<?> stream,
                         MarshallingContext context) {
		SelectionCriteria value = SelectionCriteria.class.cast(o);
    // The reference is written before the exemption criteria, and the protected unmarshall reads
    // them in the same order, so the two methods must change together.
    _reference.marshall(value.getReference(), stream, context);
    _exemptionCriteria.marshall(value.getExemptionCriteria(), stream, context);
	}
	
	public SelectionCriteria unmarshall(
            BinaryUnmarshaller<?> stream,
            UnmarshallingContext context) {
        SelectionCriteria value = new SelectionCriteria();
        this.unmarshall(value, stream, context);
		return value;
	}
	
	protected void unmarshall(
            SelectionCriteria value,
            BinaryUnmarshaller<?> stream,
            UnmarshallingContext context) {
        value.setReference((SelectionCriteriaReference)_reference
            .unmarshall(stream, context));
        value.setExemptionCriteria((ExemptionCriteria[])_exemptionCriteria
            .unmarshall(stream, context));
	}
	
	public void toXml(Object o, 
                      XmlMarshaller stream,
                      XmlMarshallingContext context) {
		SelectionCriteria value = SelectionCriteria.class.cast(o);
        // A null attribute produces no element, so reading the XML back leaves that attribute
        // unset.
        if (value.getReference() != null) {
            stream.startNode(Attributes.reference.name());
            _reference.toXml(value.getReference(), stream, context);
            stream.endNode();
        }
        if (value.getExemptionCriteria() != null) {
            stream.startNode(Attributes.exemptionCriteria.name());
            _exemptionCriteria.toXml(value.getExemptionCriteria(), stream, context);
            stream.endNode();
        }
	}
	
	public SelectionCriteria fromXml(
			XmlUnmarshaller stream,
			XmlUnmarshallingContext context) {
		SelectionCriteria value = new SelectionCriteria();
		
		// moveDown enters each child and moveUp returns to the parent, so the next hasMoreChildren
		// check sees the following sibling. A repeated element overwrites the value read earlier.
		while(stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}

		return value;
	}
	
	protected boolean attributeFromXml(
            SelectionCriteria value,
            XmlUnmarshaller stream, 
            XmlUnmarshallingContext context) {
		boolean result = false;
		
		Attributes attribute = null;
		try {
            // For an unknown element name, valueOf throws while attribute is still null, and the
            // catch falls through to the "No attribute" error below. An IllegalArgumentException
            // raised while reading a matched attribute's content is rethrown unchanged.
            attribute = Attributes.valueOf(stream.getNodeName());
			
            switch(attribute) {
            case reference:
                value.setReference((SelectionCriteriaReference)_reference
                    .fromXml(stream, context));
                result = true;
                break;
            case exemptionCriteria:
                value.setExemptionCriteria((ExemptionCriteria[])_exemptionCriteria
                    .fromXml(stream, context));
                result = true;
                break;
            }
            
		} catch(IllegalArgumentException notFound) {
			if (attribute != null) {
				throw notFound;
			}
			result = false;
		}

		// Both constants have a case, so result is false only for an unrecognised name, and the
		// method either returns true or throws.
		if(!result)
			throw new IllegalArgumentException(
					"No attribute " + stream.getNodeName()
						+ " in class SelectionCriteria");
		return result;
	}
}
