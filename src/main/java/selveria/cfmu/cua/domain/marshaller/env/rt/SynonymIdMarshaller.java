/*
 * Converts a SynonymId holding a single string to and from a binary stream and XML. Unlike the
 * route marshallers, it extends ClassMarshaller directly and calls no superclass marshalling. The
 * binary form is therefore just that one string, and any XML child other than synonymId is
 * rejected.
 */
package selveria.cfmu.cua.domain.marshaller.env.rt;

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
import selveria.cfmu.cua.domain.env.rt.SynonymId;

@SuppressWarnings("unchecked")
public class SynonymIdMarshaller extends ClassMarshaller {
    
    /**
     * Shared instance; _synonymId is null until initialise runs.
     */
    public static final SynonymIdMarshaller instance = new SynonymIdMarshaller(SynonymId.class,
            false, false);
    
    /**
     * String marshaller for the only field, created in initialise.
     */
    public AttributeMarshaller<Attributes> _synonymId;
    
    public static enum Attributes {
        synonymId;
    }
    
    protected SynonymIdMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }
    
    @Override
    public void initialise() {
        super.initialise();
        _synonymId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    }
    
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        SynonymId value = SynonymId.class.cast(o);
        // The entire binary payload; unmarshall reads exactly this one value back.
        _synonymId.marshall(value.getSynonymId(), stream, context);
    }
    
    public SynonymId unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        SynonymId value = new SynonymId();
        unmarshall(value, stream, context);
        return value;
    }
    
    /**
     * Populates a SynonymId supplied by the caller, so the public unmarshall and any overriding
     * class can share the reading step.
     */
    protected void unmarshall(SynonymId value, BinaryUnmarshaller<?> stream,
            UnmarshallingContext context) {
        value.setSynonymId((java.lang.String) _synonymId.unmarshall(stream, context));
    }
    
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        SynonymId value = SynonymId.class.cast(o);
        // When the string is null no synonymId node is written, so reading the XML back leaves
        // setSynonymId uncalled.
        if (value.getSynonymId() != null) {
            stream.startNode(Attributes.synonymId.name());
            _synonymId.toXml(value.getSynonymId(), stream, context);
            stream.endNode();
        }
    }
    
    public SynonymId fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        SynonymId value = new SynonymId();
        
        // Each child node is processed between a moveDown and its moveUp; a repeated synonymId
        // node replaces the earlier value.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }
    
    protected boolean attributeFromXml(SynonymId value, XmlUnmarshaller stream,
            XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // A name outside the enum makes valueOf throw while attribute is still null; that case
            // is swallowed below and then reported by the final check.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case synonymId:
                    value.setSynonymId((java.lang.String) _synonymId.fromXml(stream, context));
                    result = true;
                    break;
                default:
                    break;
            }
        } catch (IllegalArgumentException iae) {
            // With attribute set, the exception came from reading the string content and is passed
            // on unchanged.
            if (attribute != null) {
                throw iae;
            }
            // Do nothing
        }
        // There is no superclass fallback here, so any child other than synonymId, for example
        // "alias", ends in this exception naming the node.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName()
                    + " in class SynonymId");
        }
        return result;
    }
}
