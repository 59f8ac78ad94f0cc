/*
 * Converts an AssociateResult to and from a binary stream and an XML tree. initialise must run
 * before any other method, because it builds the four attribute marshallers and they stay null
 * until then; each one delegates to the marshaller of its member's type. Binary writing and
 * reading walk the attributes in one fixed order, and the stream holds no names, so both sides
 * must keep that order. XML writing emits one named child per non-null attribute. XML reading
 * looks each child up by name, so the order of children there does not matter.
 */
package selveria.cfmu.cua.domain.marshaller.flight.rpl;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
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
import selveria.cfmu.cua.domain.flight.rpl.AssociateResult;
import selveria.cfmu.cua.domain.flight.rpl.AssociateResultEntry;
import selveria.cfmu.cua.domain.flight.rpl.Rfpd;
import selveria.cfmu.cua.domain.flight.rpl.SubmissionKey;

public class AssociateResultMarshaller extends ClassMarshaller {
    
    /**
     * Shared instance. Its attribute marshallers can be used only after initialise has been called
     * on it.
     */
    public static final AssociateResultMarshaller instance =
        new AssociateResultMarshaller(AssociateResult.class,
                                      false, false);

    /**
     * The constant names double as XML node names: toXml writes name() and attributeFromXml maps a
     * node back through valueOf. Renaming a constant changes both the node written and the node
     * accepted.
     */
    public enum Attributes {
        rfpdStatus2AssocStatus,
        rfpd,
        submissionInfo,
        submissionKey,
    }

    public AttributeMarshaller<Attributes> _rfpdStatus2AssocStatus;
    public AttributeMarshaller<Attributes> _rfpd;
    public AttributeMarshaller<Attributes> _submissionInfo;
    public AttributeMarshaller<Attributes> _submissionKey;

    
    protected AssociateResultMarshaller( final Class<?> type, 
                                         final boolean isAbstract, final boolean isFinal ) {
        super( type, isAbstract, isFinal );
    }
    
    
    @Override
    public void initialise() {
        super.initialise();

        // The array marshaller wraps the entry type's marshaller, so
        // AssociateResultEntryMarshaller handles each element of the AssociateResultEntry array.
        _rfpdStatus2AssocStatus = new AttributeMarshaller<AssociateResultMarshaller.Attributes>
        ( new ArrayTypeMarshaller(AssociateResultEntryMarshaller.instance.getTypeMarshaller()) );
        _rfpd = new AttributeMarshaller<AssociateResultMarshaller.Attributes>
        ( RfpdMarshaller.instance.getTypeMarshaller() );
        _submissionInfo = new AttributeMarshaller<AssociateResultMarshaller.Attributes>
        ( StringTypeMarshaller.instance );
        _submissionKey = new AttributeMarshaller<AssociateResultMarshaller.Attributes>
        ( SubmissionKeyMarshaller.instance.getTypeMarshaller() );
    }

    
    public void marshall( final Object o,
                          final BinaryMarshaller<?> stream,
                          final MarshallingContext context ) {
        // Throws ClassCastException if o is of any other type.
        final AssociateResult value = AssociateResult.class.cast( o );
        
        // This write order is the read order in unmarshall. Swapping two lines on one side only
        // would make the reader hand one field's bytes to another field's marshaller.
        _rfpdStatus2AssocStatus.marshall( value.getRfpdStatus2AssocStatus(),
                                          stream, context );
        _rfpd.marshall( value.getRfpd(),
                        stream, context );
        _submissionInfo.marshall( value.getSubmissionInfo(),
                                  stream, context );
        _submissionKey.marshall( value.getSubmissionKey(),
                                 stream, context );
    }
    
    
    public AssociateResult unmarshall( final BinaryUnmarshaller<?> stream,
                                       final UnmarshallingContext context ) {
        // Builds a fresh object, then lets the protected overload fill it.
        AssociateResult value = new AssociateResult();
        unmarshall(value, stream, context);
        return value;
    }


    /**
     * Protected so that a subclass marshaller can fill an instance it created itself, the way
     * BulkExecutedRunMarshaller calls its parent's overload.
     */
    protected void unmarshall(AssociateResult value,
	    final BinaryUnmarshaller<?> stream,
	    final UnmarshallingContext context) {
        // Each cast relies on the attribute marshaller returning the type it was built with in
        // initialise.
        value.setRfpdStatus2AssocStatus( (AssociateResultEntry[])
                                         _rfpdStatus2AssocStatus.unmarshall( stream, context ) );
        value.setRfpd( (Rfpd)
                       _rfpd.unmarshall( stream, context ) );
        value.setSubmissionInfo( (String)
                                 _submissionInfo.unmarshall( stream, context ) );
        value.setSubmissionKey( (SubmissionKey)
                                _submissionKey.unmarshall( stream, context ) );
    }
    
    
    public void toXml( final Object o,
                       final XmlMarshaller stream,
                       final XmlMarshallingContext context ) {
        final AssociateResult value = AssociateResult.class.cast( o );
        
        // A null attribute gets no node at all, so fromXml leaves that field as a new
        // AssociateResult holds it.
        if ( value.getRfpdStatus2AssocStatus() != null ) {
            stream.startNode( Attributes.rfpdStatus2AssocStatus.name() );
            _rfpdStatus2AssocStatus.toXml( value.getRfpdStatus2AssocStatus(), 
                                         stream, context );
            stream.endNode();
        }
        if ( value.getRfpd() != null ) {
            stream.startNode( Attributes.rfpd.name() );
            _rfpd.toXml( value.getRfpd(), 
                         stream, context );
            stream.endNode();
        }
        if ( value.getSubmissionInfo() != null ) {
            stream.startNode( Attributes.submissionInfo.name() );
            _submissionInfo.toXml( value.getSubmissionInfo(), 
                                   stream, context );
            stream.endNode();
        }
        if ( value.getSubmissionKey() != null ) {
            stream.startNode( Attributes.submissionKey.name() );
            _submissionKey.toXml( value.getSubmissionKey(), 
                                  stream, context );
            stream.endNode();
        }
	}

    
    public AssociateResult fromXml( final XmlUnmarshaller stream,
                                    final XmlUnmarshallingContext context ) {
        AssociateResult value = new AssociateResult();
        
        // Children may come in any order, and a repeated node calls its setter again with the
        // later value. Each moveDown is paired with a moveUp, so the reader is back on the parent
        // before it asks for the next child.
        while ( stream.hasMoreChildren() ) {
            stream.moveDown();
            attributeFromXml( value, stream, context );
            stream.moveUp();
        }
        
        return value;
    }


    /**
     * Always returns true or throws; it never returns false. An unknown node name makes valueOf
     * throw. That is caught so the error below can name both the node and the class.
     */
    protected boolean attributeFromXml(AssociateResult value,
	    final XmlUnmarshaller stream,
	    final XmlUnmarshallingContext context) {
        // Set to true only by a switch case that completed.
        boolean result = false;

        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf( stream.getNodeName() );
            switch ( attribute ) {
            case rfpdStatus2AssocStatus:
                value.setRfpdStatus2AssocStatus( (AssociateResultEntry[])
                                                 _rfpdStatus2AssocStatus.fromXml( stream, context ) );
                result = true; break;
            case rfpd:
                value.setRfpd( (Rfpd)
                               _rfpd.fromXml( stream, context ) );
                result = true; break;
            case submissionInfo:
                value.setSubmissionInfo( (String)
                                         _submissionInfo.fromXml( stream, context ) );
                result = true; break;
            case submissionKey:
                value.setSubmissionKey( (SubmissionKey)
                                        _submissionKey.fromXml( stream, context ) );
                result = true; break;
            }
        }
        catch ( IllegalArgumentException e ) {
            // A non-null attribute means the name matched. The IllegalArgumentException then came
            // from a nested fromXml, so it is rethrown as is instead of being reported as an
            // unknown node.
            if (attribute != null) {
                throw e;
            }
            // ignored here
        }

        // Example: a node "foo" makes valueOf throw, result stays false, and the message reads "No
        // attribute foo in class AssociateResult".
        if ( ! result ) {
            throw new IllegalArgumentException
            ( "No attribute " + stream.getNodeName() + 
              " in class " + "AssociateResult" );     
        }
        return result;
    }
}
