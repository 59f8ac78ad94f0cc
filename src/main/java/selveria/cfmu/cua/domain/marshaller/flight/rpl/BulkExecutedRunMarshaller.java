/*
 * Converts a BulkExecutedRun to and from binary and XML, adding three attributes on top of what
 * the parent BulkRunMarshaller handles. marshall, unmarshall and toXml each call the parent first,
 * so the parent's data comes before this class's data in every form. The two primitive attributes,
 * inProgress and runId, are stored in binary as a presence flag, followed by the value only when
 * the flag is true. XML reading tries this class's names first and hands any other node to the
 * parent's attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.flight.rpl;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.Period;
import selveria.cfmu.cua.domain.flight.rpl.BulkExecutedRun;
import selveria.cfmu.cua.domain.marshaller.PeriodMarshaller;

public class BulkExecutedRunMarshaller extends BulkRunMarshaller {
    
    /**
     * Shared instance. initialise must be called on it before use, since the attribute fields are
     * set only there.
     */
    public static final BulkExecutedRunMarshaller instance =
        new BulkExecutedRunMarshaller(BulkExecutedRun.class,
                                      false, false);

    /**
     * The enum also lists bulkRunType and baseRunId, which have no marshaller field here. In
     * attributeFromXml they fall to the default branch and go on to the parent.
     */
    public enum Attributes {
        bulkRunType,
        baseRunId,
        executionPeriod,
        inProgress,
        runId,
    }

    public AttributeMarshaller<Attributes> _executionPeriod;
    public AttributeMarshaller<Attributes> _inProgress;
    public AttributeMarshaller<Attributes> _runId;

    
    protected BulkExecutedRunMarshaller( final Class<?> type, 
                                         final boolean isAbstract, final boolean isFinal ) {
        super( type, isAbstract, isFinal );
    }
    
    
    @Override
    public void initialise() {
        // Runs first so that the parent's attribute marshallers exist before any of this class's
        // are used.
        super.initialise();

        _executionPeriod = new AttributeMarshaller<BulkExecutedRunMarshaller.Attributes>
        ( PeriodMarshaller.instance.getTypeMarshaller() );
        _inProgress = new AttributeMarshaller<BulkExecutedRunMarshaller.Attributes>
        ( BooleanTypeMarshaller.instance );
        _runId = new AttributeMarshaller<BulkExecutedRunMarshaller.Attributes>
        ( IntTypeMarshaller.instance );
    }

    
    public void marshall( final Object o,
                          final BinaryMarshaller<?> stream,
                          final MarshallingContext context ) {
        // Must stay first: unmarshall reads the parent's part before this class's part, so both
        // sides keep the same layout.
        super.marshall( o, stream, context );

        final BulkExecutedRun value = BulkExecutedRun.class.cast( o );
        
        _executionPeriod.marshall( value.getExecutionPeriod(),
                                   stream, context );
	
        // Example: with inProgress unset and runId 12, the bytes after the period are false, true,
        // 12. With inProgress true and runId unset, they are true, true, false.
        final boolean notNullInProgress = !value.isInProgressNull();
        BooleanTypeMarshaller.instance.marshallPrimitive( notNullInProgress,
                                                          stream, context);
        if ( notNullInProgress ) {
            _inProgress.marshall( value.getInProgress(),
                                  stream, context );
        }

        final boolean notNullRunId = !value.isRunIdNull();
        BooleanTypeMarshaller.instance.marshallPrimitive( notNullRunId,
                                                          stream, context);
        if ( notNullRunId ) {
            _runId.marshall( value.getRunId(),
                             stream, context );
        }
    }
    
    
    public BulkExecutedRun unmarshall( final BinaryUnmarshaller<?> stream,
                                       final UnmarshallingContext context ) {
        BulkExecutedRun value = new BulkExecutedRun();
        unmarshall(value, stream, context);
        return value;
    }


    protected void unmarshall(BulkExecutedRun value,
	    final BinaryUnmarshaller<?> stream,
	    final UnmarshallingContext context) {
        super.unmarshall(value, stream, context);

        value.setExecutionPeriod( (Period)
                                  _executionPeriod.unmarshall( stream, context ) );

        // Reads the flag written by marshall. When it is false, nothing more is read for this
        // attribute and setInProgress is not called, so the new object keeps its starting value.
        final boolean notNullInProgress = BooleanTypeMarshaller.instance.unmarshallPrimitive( stream, context );
        if ( notNullInProgress ) {
            value.setInProgress( _inProgress.unmarshallBoolean( stream, context ) );
        }

        final boolean notNullRunId = BooleanTypeMarshaller.instance.unmarshallPrimitive( stream, context );
        if ( notNullRunId ) {
            value.setRunId( _runId.unmarshallInt( stream, context ) );
        }
    }
    
    
    public void toXml( final Object o,
                       final XmlMarshaller stream,
                       final XmlMarshallingContext context ) {
        super.toXml( o, stream, context );

        final BulkExecutedRun value = BulkExecutedRun.class.cast( o );
            
        if ( value.getExecutionPeriod() != null ) {
            stream.startNode( Attributes.executionPeriod.name() );
            _executionPeriod.toXml( value.getExecutionPeriod(), 
                                    stream, context );
            stream.endNode();
        }
        // Written through BooleanTypeMarshaller directly rather than through _inProgress, matching
        // fromXmlPrimitive on the reading side.
        if ( !value.isInProgressNull() ) {
            stream.startNode( Attributes.inProgress.name() );
            BooleanTypeMarshaller.instance.toXml( value.getInProgress(), false, 
                                                  stream, context );
            stream.endNode();
        }
        if ( !value.isRunIdNull() ) {
            stream.startNode( Attributes.runId.name() );
            IntTypeMarshaller.instance.toXml( value.getRunId(), false, 
                                              stream, context );
            stream.endNode();
        }
	}

    
    /**
     * Only direct children are walked here. Nodes that belong to the parent reach
     * super.attributeFromXml through attributeFromXml.
     */
    public BulkExecutedRun fromXml( final XmlUnmarshaller stream,
                                    final XmlUnmarshallingContext context ) {
        BulkExecutedRun value = new BulkExecutedRun();
        
        while ( stream.hasMoreChildren() ) {
            stream.moveDown();
            attributeFromXml( value, stream, context );
            stream.moveUp();
        }
        
        return value;
    }


    /**
     * A false result from this class's switch is not yet an error. An unknown name (valueOf throws
     * and attribute stays null) and a listed name with no case here (default) both go on to the
     * parent, and the exception at the end fires only if the parent also returns false.
     */
    protected boolean attributeFromXml(BulkExecutedRun value,
	    final XmlUnmarshaller stream,
	    final XmlUnmarshallingContext context) {
        boolean result = false;

        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf( stream.getNodeName() );
            switch ( attribute ) {
            case executionPeriod:
                value.setExecutionPeriod( (Period)
                                          _executionPeriod.fromXml( stream, context ) );
                result = true; break;
            case inProgress:
                value.setInProgress( BooleanTypeMarshaller.instance.fromXmlPrimitive( false, stream, context ) );
                result = true; break;
            case runId:
                value.setRunId( IntTypeMarshaller.instance.fromXmlPrimitive( false, stream, context ) );
                result = true; break;
            default: break;
            }
        }
        catch ( IllegalArgumentException e ) {
            // A matched name means the IllegalArgumentException came from a nested reader, so it
            // is rethrown instead of being passed to the parent.
            if (attribute != null) {
                throw e;
            }
            // ignored here
        }

        if ( ! result ) {
            result = super.attributeFromXml( value, stream, context );
        }
        if ( ! result ) {
            throw new IllegalArgumentException
            ( "No attribute " + stream.getNodeName() + 
              " in class " + "BulkExecutedRun" );     
        }
        return result;
    }
}
