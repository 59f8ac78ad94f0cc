/*
 * Maps a DbaSlotProposalAcceptance between its object form, a binary stream and an XML node tree.
 * It extends ReplyMarshaller, which covers the fields the class inherits, and adds replyData,
 * encoded by an AttributeMarshaller built on DbaReplyDataMarshaller's type marshaller. Because
 * initialise is what assigns that delegate, it must run before any marshalling call. Binary
 * reading must consume data in the same order marshall produced it: superclass part, then
 * replyData. XML reading dispatches each child node by name, with the superclass as fallback and
 * an exception for names nobody knows.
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
import selveria.cfmu.cua.domain.atfcm.DbaSlotProposalAcceptance;

/**
  * Marshaller for DbaSlotProposalAcceptance
  */
public class DbaSlotProposalAcceptanceMarshaller extends ReplyMarshaller {
    
    /**
     * Enum names are the XML node names; timeStamp and error fall through to the superclass.
     */
    public enum Attributes { // NOSONAR
        timeStamp, error, replyData
    }
    
    /**
     * Shared marshaller created with isAbstract and isFinal both false.
     */
    public static final DbaSlotProposalAcceptanceMarshaller instance = new DbaSlotProposalAcceptanceMarshaller(DbaSlotProposalAcceptance.class,false,false);
    
    /**
     * Holds the replyData delegate; it has no value until initialise runs.
     */
    public AttributeMarshaller<DbaSlotProposalAcceptanceMarshaller.Attributes> _replyData;

    protected DbaSlotProposalAcceptanceMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }
    
    /**
     * The super.initialise call comes first so the inherited delegates are ready before this one
     * is added.
     */
    public void initialise() {
        super.initialise();
        this._replyData = new AttributeMarshaller(selveria.cfmu.cua.domain.marshaller.atfcm.DbaReplyDataMarshaller.instance.getTypeMarshaller());
    }
    
    public void marshall(Object object, BinaryMarshaller<?> outputStream, MarshallingContext context) {
        super.marshall(object, outputStream, context);
        // The cast follows super.marshall, so an object of the wrong type may fail only after the
        // superclass part has been written.
        DbaSlotProposalAcceptance value = DbaSlotProposalAcceptance.class.cast(object);
        
        // Written last and unconditionally; unmarshall relies on that position.
        this._replyData.marshall(value.getReplyData(), outputStream, context );                    //marshall of DbaSlotProposalAcceptance.replyData -> delegated to DbaReplyDataMarshaller
        
    }
    
    /**
     * The new acceptance object is filled by the protected overload below.
     */
    public DbaSlotProposalAcceptance unmarshall(BinaryUnmarshaller<?> inputStream, UnmarshallingContext context) {
        DbaSlotProposalAcceptance value = new DbaSlotProposalAcceptance();
        this.unmarshall(value, inputStream, context );
        return value;
    }
    
    protected void unmarshall(DbaSlotProposalAcceptance value, BinaryUnmarshaller<?> inputStream, UnmarshallingContext context) {
        // Inherited fields first; reversing this with the replyData read would desynchronise the
        // stream.
        super.unmarshall(value, inputStream, context);
        
        value.setReplyData( (DbaReplyData) this._replyData.unmarshall(inputStream, context ));                                                                //unmarshall of DbaSlotProposalAcceptance.replyData -> delegated to DbaReplyDataMarshaller
        
    }
    
    public void toXml(Object object, final XmlMarshaller outputStream, final XmlMarshallingContext context) {
        super.toXml(object, outputStream, context);
        DbaSlotProposalAcceptance value = DbaSlotProposalAcceptance.class.cast(object);
        // The replyData node appears only for a non-null value; a null value leaves no trace in
        // the XML.
        if (value.getReplyData() != null) {
            
            outputStream.startNode( Attributes.replyData.name() );
            
            this._replyData.toXml(value.getReplyData(), outputStream, context ); //toXml of DbaSlotProposalAcceptance.replyData -> delegated to DbaReplyDataMarshaller
            
            outputStream.endNode();
        }
    }
    
    /**
     * An element with no children yields an object with constructor defaults only.
     */
    public DbaSlotProposalAcceptance fromXml(final XmlUnmarshaller inputStream, final XmlUnmarshallingContext context) {
        DbaSlotProposalAcceptance value = new DbaSlotProposalAcceptance();
        while(inputStream.hasMoreChildren()) {
            // Enters the child so getNodeName reports its name; the matching moveUp steps back
            // before the next hasMoreChildren check.
            inputStream.moveDown();
            
            this.attributeFromXml(value, inputStream, context);
            
            inputStream.moveUp();
        }
        return value;
    }
    
    /**
     * Signals success by returning true and failure by throwing; false never reaches the caller.
     */
    protected boolean attributeFromXml(DbaSlotProposalAcceptance value, final XmlUnmarshaller inputStream, final XmlUnmarshallingContext context) {
        
        boolean result = false;
        
        Attributes attribute = null;
        try {
            // A name not in the enum makes valueOf throw IllegalArgumentException while attribute
            // is still null.
            attribute = Attributes.valueOf( inputStream.getNodeName() );
            
            switch(attribute) {
                
                case replyData: //DbaSlotProposalAcceptance.replyData -> delegated to DbaReplyDataMarshaller
                    // The delegate reads the whole replyData subtree while the cursor sits on that
                    // node.
                    value.setReplyData( (DbaReplyData) this._replyData.fromXml( inputStream, context ) );
                    
                    result = true;
                    break;
                
                default:
                    break;
            }
            
        } catch( IllegalArgumentException iae ) {
            // A non-null attribute shows the name was valid, so the exception came from replyData
            // parsing and is propagated.
            if (attribute != null) {
                throw iae;
            }
            //nothing to do
        }
        
        if (!result) {
            // Example: a timeStamp node leaves result false here and is handed to ReplyMarshaller.
            result = super.attributeFromXml(value, inputStream, context );
        }
        
        if(!result) {
            // Example: a foo node produces "No attribute foo in class DbaSlotProposalAcceptance".
            throw new IllegalArgumentException("No attribute " + inputStream.getNodeName() + " in class DbaSlotProposalAcceptance");
        }
        
        return result;
    }
    
}
