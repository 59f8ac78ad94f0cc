/*
 * Serialises a DbaSipWantedMessage in binary form and as XML, and rebuilds it from either. The
 * inherited fields go through ReplyMarshaller and the one added field, replyData, through an
 * AttributeMarshaller wrapping the DbaReplyData type marshaller. That delegate is created in
 * initialise, which therefore has to precede marshall, unmarshall, toXml and fromXml. The binary
 * format is the superclass data followed by replyData. The XML form is one child node per field,
 * each resolved by attributeFromXml with a fallback to the superclass.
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
import selveria.cfmu.cua.domain.atfcm.DbaSipWantedMessage;

/**
  * Marshaller for DbaSipWantedMessage
  */
public class DbaSipWantedMessageMarshaller extends ReplyMarshaller {
    
    /**
     * Constants double as XML node names; timeStamp and error are listed but processed only by the
     * superclass.
     */
    public enum Attributes { // NOSONAR
        timeStamp, error, replyData
    }
    
    /**
     * Single shared marshaller built with both flags false; callers use it rather than the
     * protected constructor.
     */
    public static final DbaSipWantedMessageMarshaller instance = new DbaSipWantedMessageMarshaller(DbaSipWantedMessage.class,false,false);
    
    /**
     * Assigned only in initialise, so it is null before that call.
     */
    public AttributeMarshaller<DbaSipWantedMessageMarshaller.Attributes> _replyData;

    protected DbaSipWantedMessageMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }
    
    /**
     * Calls the superclass first so its own attribute marshallers exist, then builds the replyData
     * delegate.
     */
    public void initialise() {
        super.initialise();
        this._replyData = new AttributeMarshaller(selveria.cfmu.cua.domain.marshaller.atfcm.DbaReplyDataMarshaller.instance.getTypeMarshaller());
    }
    
    public void marshall(Object object, BinaryMarshaller<?> outputStream, MarshallingContext context) {
        super.marshall(object, outputStream, context);
        DbaSipWantedMessage value = DbaSipWantedMessage.class.cast(object);
        
        // replyData is handed to the delegate even when null; how null is encoded is up to
        // AttributeMarshaller, unlike toXml, which skips a null value.
        this._replyData.marshall(value.getReplyData(), outputStream, context );                    //marshall of DbaSipWantedMessage.replyData -> delegated to DbaReplyDataMarshaller
        
    }
    
    /**
     * Creates an empty message and fills it through the protected overload, which can also fill an
     * existing instance.
     */
    public DbaSipWantedMessage unmarshall(BinaryUnmarshaller<?> inputStream, UnmarshallingContext context) {
        DbaSipWantedMessage value = new DbaSipWantedMessage();
        this.unmarshall(value, inputStream, context );
        return value;
    }
    
    protected void unmarshall(DbaSipWantedMessage value, BinaryUnmarshaller<?> inputStream, UnmarshallingContext context) {
        super.unmarshall(value, inputStream, context);
        
        // Must stay after the superclass read, because marshall writes replyData last.
        value.setReplyData( (DbaReplyData) this._replyData.unmarshall(inputStream, context ));                                                                //unmarshall of DbaSipWantedMessage.replyData -> delegated to DbaReplyDataMarshaller
        
    }
    
    public void toXml(Object object, final XmlMarshaller outputStream, final XmlMarshallingContext context) {
        super.toXml(object, outputStream, context);
        DbaSipWantedMessage value = DbaSipWantedMessage.class.cast(object);
        // Omitting the node for a null replyData keeps the XML round trip consistent, since
        // fromXml then leaves the field unset.
        if (value.getReplyData() != null) {
            
            // Uses the enum name so the written node matches what valueOf resolves when reading.
            outputStream.startNode( Attributes.replyData.name() );
            
            this._replyData.toXml(value.getReplyData(), outputStream, context ); //toXml of DbaSipWantedMessage.replyData -> delegated to DbaReplyDataMarshaller
            
            outputStream.endNode();
        }
    }
    
    public DbaSipWantedMessage fromXml(final XmlUnmarshaller inputStream, final XmlUnmarshallingContext context) {
        DbaSipWantedMessage value = new DbaSipWantedMessage();
        // Each child is consumed in document order; a repeated replyData node overwrites the
        // earlier value.
        while(inputStream.hasMoreChildren()) {
            inputStream.moveDown();
            
            // The boolean result is ignored because attributeFromXml throws instead of returning
            // false.
            this.attributeFromXml(value, inputStream, context);
            
            inputStream.moveUp();
        }
        return value;
    }
    
    protected boolean attributeFromXml(DbaSipWantedMessage value, final XmlUnmarshaller inputStream, final XmlUnmarshallingContext context) {
        
        boolean result = false;
        
        Attributes attribute = null;
        try {
            // An unknown node name makes valueOf throw before attribute is set, which the catch
            // uses to tell the two failure sources apart.
            attribute = Attributes.valueOf( inputStream.getNodeName() );
            
            switch(attribute) {
                
                case replyData: //DbaSipWantedMessage.replyData -> delegated to DbaReplyDataMarshaller
                    value.setReplyData( (DbaReplyData) this._replyData.fromXml( inputStream, context ) );
                    
                    result = true;
                    break;
                
                default:
                    break;
            }
            
        } catch( IllegalArgumentException iae ) {
            // Rethrown only when the name matched, meaning the failure came from reading replyData
            // rather than from the name lookup.
            if (attribute != null) {
                throw iae;
            }
            //nothing to do
        }
        
        // Example: a timeStamp node goes through the default branch with result false and is
        // passed here to ReplyMarshaller.
        if (!result) {
            result = super.attributeFromXml(value, inputStream, context );
        }
        
        if(!result) {
            // Example: a node named foo matches neither class and yields "No attribute foo in
            // class DbaSipWantedMessage".
            throw new IllegalArgumentException("No attribute " + inputStream.getNodeName() + " in class DbaSipWantedMessage");
        }
        
        return result;
    }
    
}
