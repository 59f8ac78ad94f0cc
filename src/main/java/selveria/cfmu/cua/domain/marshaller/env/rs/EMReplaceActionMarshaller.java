/*
 * Converts an EMReplaceAction, a pair of from and to strings, to and from a binary stream and XML.
 * It extends ClassMarshaller directly and its methods make no super calls for fields, so the
 * binary form is just from followed by to, written by string attribute marshallers that initialise
 * builds. XML writes each non-null string as a child element named after its Attributes constant.
 * fromXml walks the children and passes each one by name to attributeFromXml, which rejects any
 * other name.
 */
package selveria.cfmu.cua.domain.marshaller.env.rs;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.rs.EMReplaceAction;

public class EMReplaceActionMarshaller extends ClassMarshaller {
  
	/** singleton **/
    public static final EMReplaceActionMarshaller instance = 
            new EMReplaceActionMarshaller(EMReplaceAction.class,
                                          false,
                                          false);
    
    /**
     * The constant names are the XML element names, both when writing in toXml and when matching
     * in attributeFromXml.
     */
    public enum Attributes {from, to}
    
    /**
     * Both fields are null until initialise runs, so every marshalling method depends on
     * initialise having been called first.
     */
    public AttributeMarshaller<Attributes> _from;
    public AttributeMarshaller<Attributes> _to;

    /**
     * Constructor
     */
    protected EMReplaceActionMarshaller(Class<?> type, boolean isAbstract,
                                        boolean isFinal) {
        super(type, isAbstract, isFinal);
    }
    
    /** {@inheritDoc} */
    @Override
    public void initialise() {
        super.initialise();
        _from = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _to = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    }
    
    /** Writes the attributes of the action to the stream. */
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {  
        EMReplaceAction value = EMReplaceAction.class.cast(o);
        // The order is from, then to; the protected unmarshall reads in the same order, because
        // the binary stream carries no names.
        _from.marshall(value.getFrom(), stream, context);
        _to.marshall(value.getTo(), stream, context);
    }
    
    /** {@inheritDoc} */
    @Override
    public EMReplaceAction unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        EMReplaceAction value = new EMReplaceAction();
        unmarshall(value, stream, context);
        return value;
    }
    
    /** Reads the attributes from the stream into the given value. */
    protected void unmarshall(EMReplaceAction value, BinaryUnmarshaller<?> stream, 
                              UnmarshallingContext context) {
        // These reads must mirror the write order in marshall, or from and to would swap.
        value.setFrom((String) _from.unmarshall(stream, context));
        value.setTo((String) _to.unmarshall(stream, context));
    }
    
    /** Writes the non-null attributes of the action as XML nodes. */
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        EMReplaceAction value = EMReplaceAction.class.cast(o);
        // A null string writes no element, so fromXml leaves that field unset, and an action with
        // both strings null produces no children at all.
        if (value.getFrom() != null) {
            stream.startNode(Attributes.from.name());
            _from.toXml(value.getFrom(), stream, context);
            stream.endNode();
        }
        if (value.getTo() != null) {
            stream.startNode(Attributes.to.name());
            _to.toXml(value.getTo(), stream, context);
            stream.endNode();
        }
    }
    
    /** {@inheritDoc} */
    @Override
    public EMReplaceAction fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        EMReplaceAction value = new EMReplaceAction();
        // moveDown enters each child element and moveUp must follow so the next sibling can be
        // examined.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }
    
    /** Extract an attribute from XML **/
    protected boolean attributeFromXml(EMReplaceAction value, XmlUnmarshaller stream, 
                                       XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for a name other than from or to. attribute
            // then stays null, the exception is swallowed and result stays false for the check
            // below. Once a name has matched, an IllegalArgumentException raised while reading the
            // string propagates instead.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case from:
                    value.setFrom((String) _from.fromXml(stream, context));
                    result = true;
                    break;
                case to:
                    value.setTo((String) _to.fromXml(stream, context));
                    result = true;
                    break;
                default:
            }
        } catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
        } // probably not the right attribute
        // There is no parent fallback here, so an element such as "value" fails at once with "No
        // attribute value in class EMReplaceAction".
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName()
                                               + " in class " + EMReplaceAction.class.getSimpleName());
        }
        return result;
    }
}
