/*
 * Converts a DbaRerouteProposalReject to and from a binary stream and an XML tree. ReplyMarshaller
 * handles the fields it owns, and this class adds only replyData, whose encoding goes to the
 * DbaReplyData type marshaller. initialise must run before any other call, because it is the only
 * place _replyData is assigned. Binary writing and reading both do the superclass part first and
 * replyData last, so the two orders have to stay matched. XML reading walks the child nodes and
 * hands each to attributeFromXml, which tries replyData here and otherwise defers to the
 * superclass.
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
import selveria.cfmu.cua.domain.atfcm.DbaRerouteProposalReject;

/**
  * Marshaller for DbaRerouteProposalReject
  */
public class DbaRerouteProposalRejectMarshaller extends ReplyMarshaller {
    
    /**
     * Only replyData is handled in this class; a node named timeStamp or error still maps to a
     * constant, reaches the default branch and is left to ReplyMarshaller.
     */
    public enum Attributes { // NOSONAR
        timeStamp, error, replyData
    }
    
    /**
     * Shared instance; the two false flags are passed unchanged to the superclass constructor.
     */
    public static final DbaRerouteProposalRejectMarshaller instance = new DbaRerouteProposalRejectMarshaller(DbaRerouteProposalReject.class,false,false);
    
    /**
     * Stays null until initialise runs, and every marshalling method dereferences it.
     */
    public AttributeMarshaller<DbaRerouteProposalRejectMarshaller.Attributes> _replyData;

    protected DbaRerouteProposalRejectMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }
    
    /**
     * The superclass sets up its own state first; the delegate is then built from the type
     * marshaller of DbaReplyDataMarshaller.instance.
     */
    public void initialise() {
        super.initialise();
        this._replyData = new AttributeMarshaller(selveria.cfmu.cua.domain.marshaller.atfcm.DbaReplyDataMarshaller.instance.getTypeMarshaller());
    }
    
    public void marshall(Object object, BinaryMarshaller<?> outputStream, MarshallingContext context) {
        super.marshall(object, outputStream, context);
        // The cast comes after super.marshall, so for an object of the wrong type the superclass
        // part may already be written before the ClassCastException.
        DbaRerouteProposalReject value = DbaRerouteProposalReject.class.cast(object);
        
        this._replyData.marshall(value.getReplyData(), outputStream, context );                    //marshall of DbaRerouteProposalReject.replyData -> delegated to DbaReplyDataMarshaller
        
    }
    
    public DbaRerouteProposalReject unmarshall(BinaryUnmarshaller<?> inputStream, UnmarshallingContext context) {
        DbaRerouteProposalReject value = new DbaRerouteProposalReject();
        this.unmarshall(value, inputStream, context );
        return value;
    }
    
    protected void unmarshall(DbaRerouteProposalReject value, BinaryUnmarshaller<?> inputStream, UnmarshallingContext context) {
        // Superclass fields are read first, mirroring marshall; swapping these steps would read
        // replyData bytes as inherited fields.
        super.unmarshall(value, inputStream, context);
        
        value.setReplyData( (DbaReplyData) this._replyData.unmarshall(inputStream, context ));                                                                //unmarshall of DbaRerouteProposalReject.replyData -> delegated to DbaReplyDataMarshaller
        
    }
    
    public void toXml(Object object, final XmlMarshaller outputStream, final XmlMarshallingContext context) {
        super.toXml(object, outputStream, context);
        DbaRerouteProposalReject value = DbaRerouteProposalReject.class.cast(object);
        // A null replyData produces no node, so reading this XML back leaves replyData unset.
        if (value.getReplyData() != null) {
            
            outputStream.startNode( Attributes.replyData.name() );
            
            this._replyData.toXml(value.getReplyData(), outputStream, context ); //toXml of DbaRerouteProposalReject.replyData -> delegated to DbaReplyDataMarshaller
            
            outputStream.endNode();
        }
    }
    
    /**
     * With no children the result keeps only constructor defaults. Every child must be recognised
     * here or by the superclass, otherwise an IllegalArgumentException ends the loop.
     */
    public DbaRerouteProposalReject fromXml(final XmlUnmarshaller inputStream, final XmlUnmarshallingContext context) {
        DbaRerouteProposalReject value = new DbaRerouteProposalReject();
        while(inputStream.hasMoreChildren()) {
            // The moveDown/moveUp pair returns the cursor to the parent, so hasMoreChildren then
            // checks the next sibling.
            inputStream.moveDown();
            
            this.attributeFromXml(value, inputStream, context);
            
            inputStream.moveUp();
        }
        return value;
    }
    
    /**
     * Either returns true or throws; it never returns false to fromXml.
     */
    protected boolean attributeFromXml(DbaRerouteProposalReject value, final XmlUnmarshaller inputStream, final XmlUnmarshallingContext context) {
        
        boolean result = false;
        
        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for a name outside the enum, leaving
            // attribute null.
            attribute = Attributes.valueOf( inputStream.getNodeName() );
            
            switch(attribute) {
                
                case replyData: //DbaRerouteProposalReject.replyData -> delegated to DbaReplyDataMarshaller
                    value.setReplyData( (DbaReplyData) this._replyData.fromXml( inputStream, context ) );
                    
                    result = true;
                    break;
                
                default:
                    break;
            }
            
        } catch( IllegalArgumentException iae ) {
            // A null attribute means the exception came from valueOf, so it is swallowed and the
            // superclass gets the node. Once the name has matched, an IllegalArgumentException
            // raised while reading replyData propagates.
            if (attribute != null) {
                throw iae;
            }
            //nothing to do
        }
        
        // Example: a node named error maps to the enum but hits default, so result stays false and
        // the superclass is asked.
        if (!result) {
            result = super.attributeFromXml(value, inputStream, context );
        }
        
        // Example: a node named foo fails valueOf, the superclass returns false, and the message
        // reads "No attribute foo in class DbaRerouteProposalReject".
        if(!result) {
            throw new IllegalArgumentException("No attribute " + inputStream.getNodeName() + " in class DbaRerouteProposalReject");
        }
        
        return result;
    }
    
}
