/*
 * Encodes and decodes a DbaSlotProposalRejection in binary and XML form. The superclass
 * ReplyMarshaller processes the inherited fields, while replyData is passed to an
 * AttributeMarshaller wrapping DbaReplyDataMarshaller's type marshaller. initialise must be called
 * before use, since it alone assigns that delegate. marshall and unmarshall both handle the
 * superclass section before replyData, and toXml and fromXml use the same node name for replyData.
 * Incoming XML children are matched one by one in attributeFromXml, which defers unknown names to
 * the superclass and throws if that also fails.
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
import selveria.cfmu.cua.domain.atfcm.DbaSlotProposalRejection;

/**
  * Marshaller for DbaSlotProposalRejection
  */
public class DbaSlotProposalRejectionMarshaller extends ReplyMarshaller {
    
    /**
     * Lists node names; only replyData has a case of its own, the others reach the default branch.
     */
    public enum Attributes { // NOSONAR
        timeStamp, error, replyData
    }
    
    /**
     * Shared instance used instead of the protected constructor.
     */
    public static final DbaSlotProposalRejectionMarshaller instance = new DbaSlotProposalRejectionMarshaller(DbaSlotProposalRejection.class,false,false);
    
    /**
     * Unset until initialise, and required by all four marshalling methods.
     */
    public AttributeMarshaller<DbaSlotProposalRejectionMarshaller.Attributes> _replyData;

    protected DbaSlotProposalRejectionMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }
    
    public void initialise() {
        super.initialise();
        // The delegate wraps the type marshaller of the shared DbaReplyDataMarshaller instance.
        this._replyData = new AttributeMarshaller(selveria.cfmu.cua.domain.marshaller.atfcm.DbaReplyDataMarshaller.instance.getTypeMarshaller());
    }
    
    public void marshall(Object object, BinaryMarshaller<?> outputStream, MarshallingContext context) {
        super.marshall(object, outputStream, context);
        DbaSlotProposalRejection value = DbaSlotProposalRejection.class.cast(object);
        
        // The delegate receives replyData even when it is null; toXml, by contrast, skips a null
        // value.
        this._replyData.marshall(value.getReplyData(), outputStream, context );                    //marshall of DbaSlotProposalRejection.replyData -> delegated to DbaReplyDataMarshaller
        
    }
    
    /**
     * Creates the empty rejection and fills it through the protected overload in write order.
     */
    public DbaSlotProposalRejection unmarshall(BinaryUnmarshaller<?> inputStream, UnmarshallingContext context) {
        DbaSlotProposalRejection value = new DbaSlotProposalRejection();
        this.unmarshall(value, inputStream, context );
        return value;
    }
    
    protected void unmarshall(DbaSlotProposalRejection value, BinaryUnmarshaller<?> inputStream, UnmarshallingContext context) {
        // The superclass is read first because marshall wrote it first.
        super.unmarshall(value, inputStream, context);
        
        value.setReplyData( (DbaReplyData) this._replyData.unmarshall(inputStream, context ));                                                                //unmarshall of DbaSlotProposalRejection.replyData -> delegated to DbaReplyDataMarshaller
        
    }
    
    public void toXml(Object object, final XmlMarshaller outputStream, final XmlMarshallingContext context) {
        super.toXml(object, outputStream, context);
        DbaSlotProposalRejection value = DbaSlotProposalRejection.class.cast(object);
        // Skipping a null replyData means fromXml leaves the field unset rather than setting it
        // from an empty node.
        if (value.getReplyData() != null) {
            
            // The node name comes from the enum constant, the same string valueOf matches on
            // input.
            outputStream.startNode( Attributes.replyData.name() );
            
            this._replyData.toXml(value.getReplyData(), outputStream, context ); //toXml of DbaSlotProposalRejection.replyData -> delegated to DbaReplyDataMarshaller
            
            outputStream.endNode();
        }
    }
    
    public DbaSlotProposalRejection fromXml(final XmlUnmarshaller inputStream, final XmlUnmarshallingContext context) {
        DbaSlotProposalRejection value = new DbaSlotProposalRejection();
        // Each direct child is handled once; a second replyData node replaces the first.
        while(inputStream.hasMoreChildren()) {
            inputStream.moveDown();
            
            // Any unknown child throws from here and aborts the whole read.
            this.attributeFromXml(value, inputStream, context);
            
            inputStream.moveUp();
        }
        return value;
    }
    
    protected boolean attributeFromXml(DbaSlotProposalRejection value, final XmlUnmarshaller inputStream, final XmlUnmarshallingContext context) {
        
        boolean result = false;
        
        Attributes attribute = null;
        try {
            // valueOf fails for names outside the enum, before attribute is assigned.
            attribute = Attributes.valueOf( inputStream.getNodeName() );
            
            switch(attribute) {
                
                case replyData: //DbaSlotProposalRejection.replyData -> delegated to DbaReplyDataMarshaller
                    value.setReplyData( (DbaReplyData) this._replyData.fromXml( inputStream, context ) );
                    
                    result = true;
                    break;
                
                default:
                    break;
            }
            
        } catch( IllegalArgumentException iae ) {
            // Rethrows only errors from a matched name, which here can come only from reading
            // replyData.
            if (attribute != null) {
                throw iae;
            }
            //nothing to do
        }
        
        if (!result) {
            // Example: an error node maps to a constant without a case, so result is false and the
            // superclass is tried.
            result = super.attributeFromXml(value, inputStream, context );
        }
        
        if(!result) {
            // Example: a node named foo, unknown to both classes, gives "No attribute foo in class
            // DbaSlotProposalRejection".
            throw new IllegalArgumentException("No attribute " + inputStream.getNodeName() + " in class DbaSlotProposalRejection");
        }
        
        return result;
    }
    
}
