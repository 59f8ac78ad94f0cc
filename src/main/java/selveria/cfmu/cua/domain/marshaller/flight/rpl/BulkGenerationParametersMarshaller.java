/*
 * Converts BulkGenerationParameters to and from binary and XML, with six attributes and no parent
 * marshaller. Three of them, withUnchangedFlights, withDelimiter and sequenceNumber, have their
 * own null checks on the value object. In binary each is stored as a boolean presence flag plus
 * the value only when present, while the other three go straight to their attribute marshallers.
 * Binary reading must take the fields in exactly the write order, since nothing in the stream
 * names them. XML output leaves out unset fields, XML input matches child nodes by name in any
 * order, and initialise has to run before any conversion.
 */
package selveria.cfmu.cua.domain.marshaller.flight.rpl;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.Period;
import selveria.cfmu.cua.domain.flight.rpl.BulkGenerationParameters;
import selveria.cfmu.cua.domain.flight.rpl.BulkOutputFormat;
import selveria.cfmu.cua.domain.marshaller.PeriodMarshaller;

public class BulkGenerationParametersMarshaller extends ClassMarshaller {
    
    /**
     * Shared instance whose attribute fields remain null until initialise is called on it.
     */
    public static final BulkGenerationParametersMarshaller instance =
        new BulkGenerationParametersMarshaller(BulkGenerationParameters.class,
                                      false, false);

    /**
     * The constant names are the XML node names on both sides, so renaming one changes both the
     * node written and the node accepted.
     */
    public enum Attributes {
        withUnchangedFlights,
        bulkOutputFormat,
        withDelimiter,
        sequenceNumber,
        periodOfGeneration,
        outputFileName,
    }

    public AttributeMarshaller<Attributes> _withUnchangedFlights;
    public AttributeMarshaller<Attributes> _bulkOutputFormat;
    public AttributeMarshaller<Attributes> _withDelimiter;
    public AttributeMarshaller<Attributes> _sequenceNumber;
    public AttributeMarshaller<Attributes> _periodOfGeneration;
    public AttributeMarshaller<Attributes> _outputFileName;

    
    protected BulkGenerationParametersMarshaller( final Class<?> type, 
                                                  final boolean isAbstract, final boolean isFinal ) {
        super( type, isAbstract, isFinal );
    }
    
    
    @Override
    public void initialise() {
        super.initialise();

        _withUnchangedFlights = new AttributeMarshaller<BulkGenerationParametersMarshaller.Attributes>
        ( BooleanTypeMarshaller.instance );
        // The output format enum goes through an EnumTypeMarshaller built on
        // BulkOutputFormatMarshaller.
        _bulkOutputFormat = new AttributeMarshaller<BulkGenerationParametersMarshaller.Attributes>
        ( new EnumTypeMarshaller( BulkOutputFormatMarshaller.instance ) );
        _withDelimiter = new AttributeMarshaller<BulkGenerationParametersMarshaller.Attributes>
        ( BooleanTypeMarshaller.instance );
        _sequenceNumber = new AttributeMarshaller<BulkGenerationParametersMarshaller.Attributes>
        ( IntTypeMarshaller.instance );
        _periodOfGeneration = new AttributeMarshaller<BulkGenerationParametersMarshaller.Attributes>
        ( PeriodMarshaller.instance.getTypeMarshaller() );
        _outputFileName = new AttributeMarshaller<BulkGenerationParametersMarshaller.Attributes>
        ( StringTypeMarshaller.instance );
    }

    
    public void marshall( final Object o,
                          final BinaryMarshaller<?> stream,
                          final MarshallingContext context ) {
        // Throws ClassCastException for any other type.
        final BulkGenerationParameters value = BulkGenerationParameters.class.cast( o );
        
        // Worked layout: withUnchangedFlights unset, bulkOutputFormat F, withDelimiter true and
        // sequenceNumber 7 give false, F, true, true, true, 7, then the period and the file name.
        // An unset flag is followed by nothing for that field.
        final boolean notNullWithUnchangedFlights = !value.isWithUnchangedFlightsNull();
        BooleanTypeMarshaller.instance.marshallPrimitive( notNullWithUnchangedFlights,
                                                          stream, context);
        if ( notNullWithUnchangedFlights ) {
            _withUnchangedFlights.marshall( value.getWithUnchangedFlights(),
                                            stream, context );
        }

        // The object-valued attributes get no presence flag; they go straight to their attribute
        // marshaller.
        _bulkOutputFormat.marshall( value.getBulkOutputFormat(),
                                    stream, context );

        final boolean notNullWithDelimiter = !value.isWithDelimiterNull();
        BooleanTypeMarshaller.instance.marshallPrimitive( notNullWithDelimiter,
                                                          stream, context);
        if ( notNullWithDelimiter ) {
            _withDelimiter.marshall( value.getWithDelimiter(),
                                     stream, context );
        }

        final boolean notNullSequenceNumber = !value.isSequenceNumberNull();
        BooleanTypeMarshaller.instance.marshallPrimitive( notNullSequenceNumber,
                                                          stream, context);
        if ( notNullSequenceNumber ) {
            _sequenceNumber.marshall( value.getSequenceNumber(),
                                      stream, context );
        }

        _periodOfGeneration.marshall( value.getPeriodOfGeneration(),
                                      stream, context );
        _outputFileName.marshall( value.getOutputFileName(),
                                  stream, context );
    }
    
    
    public BulkGenerationParameters unmarshall( final BinaryUnmarshaller<?> stream,
                                                final UnmarshallingContext context ) {
        BulkGenerationParameters value = new BulkGenerationParameters();
        unmarshall(value, stream, context);
        return value;
    }


    protected void unmarshall(BulkGenerationParameters value,
	    final BinaryUnmarshaller<?> stream,
	    final UnmarshallingContext context) {
        // Mirrors marshall step for step. A false flag means the value was not written, so nothing
        // is read and the setter is skipped, leaving the field as a new BulkGenerationParameters
        // has it.
        final boolean notNullWithUnchangedFlights = BooleanTypeMarshaller.instance.unmarshallPrimitive( stream, context );
        if ( notNullWithUnchangedFlights ) {
            value.setWithUnchangedFlights( _withUnchangedFlights.unmarshallBoolean( stream, context ) );
        }

        // The cast relies on the EnumTypeMarshaller returning a BulkOutputFormat.
        value.setBulkOutputFormat( (BulkOutputFormat)
                                   _bulkOutputFormat.unmarshall( stream, context ) );

        final boolean notNullWithDelimiter = BooleanTypeMarshaller.instance.unmarshallPrimitive( stream, context );
        if ( notNullWithDelimiter ) {
            value.setWithDelimiter( _withDelimiter.unmarshallBoolean( stream, context ) );
        }

        final boolean notNullSequenceNumber = BooleanTypeMarshaller.instance.unmarshallPrimitive( stream, context );
        if ( notNullSequenceNumber ) {
            value.setSequenceNumber( _sequenceNumber.unmarshallInt( stream, context ) );
        }

        // The last two fields sit in the same place as in marshall. Adding a field to only one of
        // the two methods would shift every later read.
        value.setPeriodOfGeneration( (Period)
                                     _periodOfGeneration.unmarshall( stream, context ) );
        value.setOutputFileName( (String)
                                 _outputFileName.unmarshall( stream, context ) );
    }
    
    
    public void toXml( final Object o,
                       final XmlMarshaller stream,
                       final XmlMarshallingContext context ) {
        final BulkGenerationParameters value = BulkGenerationParameters.class.cast( o );
            
        // Primitive attributes are written by the type marshaller's toXml directly and read back
        // with fromXmlPrimitive, using the same false argument.
        if ( !value.isWithUnchangedFlightsNull() ) {
            stream.startNode( Attributes.withUnchangedFlights.name() );
            BooleanTypeMarshaller.instance.toXml( value.getWithUnchangedFlights(), false, 
                                                  stream, context );
            stream.endNode();
        }
        if ( value.getBulkOutputFormat() != null ) {
            stream.startNode( Attributes.bulkOutputFormat.name() );
            _bulkOutputFormat.toXml( value.getBulkOutputFormat(), 
                                     stream, context );
            stream.endNode();
        }
        if ( !value.isWithDelimiterNull() ) {
            stream.startNode( Attributes.withDelimiter.name() );
            BooleanTypeMarshaller.instance.toXml( value.getWithDelimiter(), false, 
                                                  stream, context );
            stream.endNode();
        }
        if ( !value.isSequenceNumberNull() ) {
            stream.startNode( Attributes.sequenceNumber.name() );
            IntTypeMarshaller.instance.toXml( value.getSequenceNumber(), false, 
                                              stream, context );
            stream.endNode();
        }
        if ( value.getPeriodOfGeneration() != null ) {
            stream.startNode( Attributes.periodOfGeneration.name() );
            _periodOfGeneration.toXml( value.getPeriodOfGeneration(), 
                                       stream, context );
            stream.endNode();
        }
        if ( value.getOutputFileName() != null ) {
            stream.startNode( Attributes.outputFileName.name() );
            _outputFileName.toXml( value.getOutputFileName(), 
                                   stream, context );
            stream.endNode();
        }
	}

    
    /**
     * Starts from a new object, so any attribute without a child node keeps the value the new
     * object starts with.
     */
    public BulkGenerationParameters fromXml( final XmlUnmarshaller stream,
                                             final XmlUnmarshallingContext context ) {
        BulkGenerationParameters value = new BulkGenerationParameters();
        
        // Each child is handled between moveDown and moveUp, so after each attribute the reader is
        // back on the parent node. A repeated child calls its setter again with the later value.
        while ( stream.hasMoreChildren() ) {
            stream.moveDown();
            attributeFromXml( value, stream, context );
            stream.moveUp();
        }
        
        return value;
    }


    /**
     * Always returns true or throws; it never returns false. An unknown node name makes valueOf
     * throw. That is caught here and turned into one error naming the node and the class.
     */
    protected boolean attributeFromXml(BulkGenerationParameters value,
	    final XmlUnmarshaller stream,
	    final XmlUnmarshallingContext context) {
        // Set only by a switch case that finished. Every constant has a case, so the default
        // branch leaves it false without being taken for any valid name.
        boolean result = false;

        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf( stream.getNodeName() );
            switch ( attribute ) {
            case withUnchangedFlights:
                value.setWithUnchangedFlights( BooleanTypeMarshaller.instance.fromXmlPrimitive( false, stream, context ) );
                result = true; break;
            case bulkOutputFormat:
                value.setBulkOutputFormat( (BulkOutputFormat)
                                           _bulkOutputFormat.fromXml( stream, context ) );
                result = true; break;
            case withDelimiter:
                value.setWithDelimiter( BooleanTypeMarshaller.instance.fromXmlPrimitive( false, stream, context ) );
                result = true; break;
            case sequenceNumber:
                value.setSequenceNumber( IntTypeMarshaller.instance.fromXmlPrimitive( false, stream, context ) );
                result = true; break;
            case periodOfGeneration:
                value.setPeriodOfGeneration( (Period)
                                             _periodOfGeneration.fromXml( stream, context ) );
                result = true; break;
            case outputFileName:
                value.setOutputFileName( (String)
                                         _outputFileName.fromXml( stream, context ) );
                result = true; break;
            default: break;
            }
        }
        catch ( IllegalArgumentException e ) {
            // Only an unrecognised name leaves attribute null. A matched name means the exception
            // came from a nested fromXml, so it is passed on as is.
            if (attribute != null) {
                throw e;
            }
            // ignored here
        }

        // Example: a child named "delimiter" fails valueOf and ends here with "No attribute
        // delimiter in class BulkGenerationParameters".
        if ( ! result ) {
            throw new IllegalArgumentException
            ( "No attribute " + stream.getNodeName() + 
              " in class " + "BulkGenerationParameters" );     
        }
        return result;
    }
}
