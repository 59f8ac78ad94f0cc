/*
 * Writes a DbaSlotMissed to a binary stream or XML and reads it back. ReplyMarshaller deals with
 * the inherited fields, and this class appends replyData through a delegate based on
 * DbaReplyDataMarshaller. initialise has to be called first, since the delegate field is null
 * until then. In binary form the superclass section precedes replyData in both directions. In XML
 * form each child node is resolved by name, locally for replyData and by the superclass for
 * anything else.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.DbaReplyData;
import selveria.cfmu.cua.domain.atfcm.DbaSlotMissed;

/**
  * Marshaller for DbaSlotMissed
  */
public class DbaSlotMissedMarshaller extends ReplyMarshaller {
    
    /**
     * The name list mirrors the XML node names; only replyData is acted on in this class.
     */
    public enum Attributes { // NOSONAR
        timeStamp, error, replyData
    }
    
    /**
     * Shared instance; the protected constructor leaves room for subclasses.
     */
    public static final DbaSlotMissedMarshaller instance = new DbaSlotMissedMarshaller(DbaSlotMissed.class,false,false);
    
    /**
     * Null before initialise, so the marshalling methods would fail with a NullPointerException if
     * called earlier.
     */
    public AttributeMarshaller<DbaSlotMissedMarshaller.Attributes> _replyData;

    protected DbaSlotMissedMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }
    
    public void initialise() {
        super.initialise();
        // The delegate reuses the type marshaller of the shared DbaReplyDataMarshaller instance
        // rather than a new one.
        this._replyData = new AttributeMarshaller(selveria.cfmu.cua.domain.marshaller.atfcm.DbaReplyDataMarshaller.instance.getTypeMarshaller());
    }
    
    public void marshall(Object object, BinaryMarshaller<?> outputStream, MarshallingContext context) {
        super.marshall(object, outputStream, context);
        // Class.cast throws ClassCastException for any other type, after the superclass has
        // already processed the object.
        DbaSlotMissed value = DbaSlotMissed.class.cast(object);
        
        this._replyData.marshall(value.getReplyData(), outputStream, context );                    //marshall of DbaSlotMissed.replyData -> delegated to DbaReplyDataMarshaller
        
    }
    
    /**
     * Builds a new DbaSlotMissed and delegates filling to the protected overload.
     */
    public DbaSlotMissed unmarshall(BinaryUnmarshaller<?> inputStream, UnmarshallingContext context) {
        DbaSlotMissed value = new DbaSlotMissed();
        this.unmarshall(value, inputStream, context );
        return value;
    }
    
    protected void unmarshall(DbaSlotMissed value, BinaryUnmarshaller<?> inputStream, UnmarshallingContext context) {
        // The superclass section is read first, matching the write order in marshall.
        super.unmarshall(value, inputStream, context);
        
        value.setReplyData( (DbaReplyData) this._replyData.unmarshall(inputStream, context ));                                                                //unmarshall of DbaSlotMissed.replyData -> delegated to DbaReplyDataMarshaller
        
    }
    
    public void toXml(Object object, final XmlMarshaller outputStream, final XmlMarshallingContext context) {
        super.toXml(object, outputStream, context);
        DbaSlotMissed value = DbaSlotMissed.class.cast(object);
        // No replyData node is written when the value is null, so binary and XML differ in how an
        // absent replyData appears.
        if (value.getReplyData() != null) {
            
            outputStream.startNode( Attributes.replyData.name() );
            
            this._replyData.toXml(value.getReplyData(), outputStream, context ); //toXml of DbaSlotMissed.replyData -> delegated to DbaReplyDataMarshaller
            
            // Closes the node opened above; startNode and endNode must stay paired or later
            // siblings nest wrongly.
            outputStream.endNode();
        }
    }
    
    public DbaSlotMissed fromXml(final XmlUnmarshaller inputStream, final XmlUnmarshallingContext context) {
        DbaSlotMissed value = new DbaSlotMissed();
        // Loops over direct children only; nested content inside replyData is consumed by the
        // delegate's fromXml.
        while(inputStream.hasMoreChildren()) {
            inputStream.moveDown();
            
            // Throws on the first unrecognised child, so a partly filled object is never returned.
            this.attributeFromXml(value, inputStream, context);
            
            inputStream.moveUp();
        }
        return value;
    }
    
    protected boolean attributeFromXml(DbaSlotMissed value, final XmlUnmarshaller inputStream, final XmlUnmarshallingContext context) {
        
        boolean result = false;
        
        Attributes attribute = null;
        try {
            // For a name outside the enum, valueOf throws and attribute stays null.
            attribute = Attributes.valueOf( inputStream.getNodeName() );
            
            switch(attribute) {
                
                case replyData: //DbaSlotMissed.replyData -> delegated to DbaReplyDataMarshaller
                    value.setReplyData( (DbaReplyData) this._replyData.fromXml( inputStream, context ) );
                    
                    result = true;
                    break;
                
                default:
                    break;
            }
            
        } catch( IllegalArgumentException iae ) {
            // Distinguishes a lookup failure, which is ignored, from a failure inside the
            // replyData delegate, which is rethrown.
            if (attribute != null) {
                throw iae;
            }
            //nothing to do
        }
        
        if (!result) {
            // Example: an error node is a known constant but not handled here, so the superclass
            // decides.
            result = super.attributeFromXml(value, inputStream, context );
        }
        
        if(!result) {
            // Reached when neither class recognises the node, for example foo, giving "No
            // attribute foo in class DbaSlotMissed".
            throw new IllegalArgumentException("No attribute " + inputStream.getNodeName() + " in class DbaSlotMissed");
        }
        
        return result;
    }
    
}
