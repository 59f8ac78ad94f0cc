/*
 * Converts RetrieveResult objects to and from a binary stream and an XML tree. ResultMarshaller
 * handles the inherited part, and this class adds one reply attribute. Binary writing and reading
 * both run the superclass step first and the reply second, so the two orders must stay in step.
 * XML reading walks the child nodes one at a time and hands each one to attributeFromXml. That
 * method takes the result node itself and passes any other node name to the superclass. initialise
 * must run before any conversion, because it creates the reply attribute marshaller.
 */
package selveria.cfmu.cua.domain.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.Reply;
import selveria.cfmu.cua.domain.RetrieveResult;

public class RetrieveResultMarshaller extends ResultMarshaller {

    public static final RetrieveResultMarshaller instance = new RetrieveResultMarshaller(RetrieveResult.class, false, false);
    
    /**
     * Constant names double as XML node names. status is listed, but the switch below only handles
     * result, so a status node always ends up at the superclass.
     */
    public enum Attributes {status,result};

    public AttributeMarshaller<Attributes> _result;    

    protected RetrieveResultMarshaller(Class<?> valueClass, boolean isAbstract, boolean isFinal) {
        super(valueClass, isAbstract, isFinal);
    }
    
    public void initialise() {
        super.initialise();        
        // This field stays null until initialise runs, so the binary methods, and reading a result
        // node, fail with a NullPointerException if they are called first.
        _result = new AttributeMarshaller<Attributes>(ReplyMarshaller.instance.getTypeMarshaller());
    }


    @SuppressWarnings("unchecked")
    public void marshall(Object value_, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The superclass writes its part before the reply, and unmarshall reads in the same order;
        // moving either call shifts every later field in the stream.
        super.marshall(value_, stream, context);
        
        RetrieveResult value = RetrieveResult.class.cast(value_);

        _result.marshall(value.getResult(), stream, context);
    }

    public RetrieveResult unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        RetrieveResult value = new RetrieveResult();

        unmarshall(value, stream, context);

        return value;
    }

    @SuppressWarnings("unchecked")
    protected void unmarshall(RetrieveResult value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        
        value.setResult((Reply) _result.unmarshall(stream, context));
    }

    @SuppressWarnings("unchecked")
    public void toXml(Object value_, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(value_, stream, context);
        
        RetrieveResult value = RetrieveResult.class.cast(value_);

        // A null reply produces no node, so reading that XML back never calls setResult.
        if (value.getResult() != null) {
            stream.startNode(Attributes.result.name());
            _result.toXml(value.getResult(), stream, context);
            stream.endNode();
        }
    }

    public RetrieveResult fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        RetrieveResult value = new RetrieveResult();

        // Each child is entered, dispatched and then left. The moveUp after each one returns to
        // the parent so that hasMoreChildren sees the next sibling. An unknown node makes
        // attributeFromXml throw, which ends the loop.
        while (stream.hasMoreChildren()) {
            stream.moveDown();

            attributeFromXml(value, stream, context);

            stream.moveUp();
        }

        return value;
    }

    protected boolean attributeFromXml(RetrieveResult value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        
        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for a name outside the enum and leaves
            // attribute null, and the catch below uses that to tell this case apart from a failure
            // inside the result reader.
            attribute = Attributes.valueOf(stream.getNodeName());
            
            switch (attribute) {
            case result:
                value.setResult((Reply) _result.fromXml(stream, context));
                result = true;
                break;
            default:
                break;
            }
        } catch (IllegalArgumentException e) {
            // Only an exception raised after the name was recognised is rethrown; an unrecognised
            // name falls through to the superclass.
            if (attribute != null) {
                throw e;
            }
            // intentionally left empty
        }
        
        // This covers unknown names and also status, which the switch leaves to its default
        // branch.
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        
        // This is reached when neither this class nor the superclass accepts the node, for example
        // a node named foo gives "No attribute foo in class RetrieveResult".
        if (!result)
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class RetrieveResult");
        
        return result;
    }
    

}
