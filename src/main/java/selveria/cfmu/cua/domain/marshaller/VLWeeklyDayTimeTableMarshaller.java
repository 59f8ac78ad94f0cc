/*
 * Converts VLWeeklyDayTimeTable values to and from a binary stream and an XML tree using three
 * attribute marshallers: an array of WeeklyDayPeriod, a Period and an AltitudeRange, each backed
 * by the shared instance of the matching marshaller. initialise must run before any conversion,
 * because it creates those attribute marshallers. The binary form writes and reads the three
 * fields in a fixed order with no names. The XML form wraps each non-null field in an element
 * named after its Attributes constant. No superclass fields are written or read, and an XML
 * element with any other name is rejected.
 */
package selveria.cfmu.cua.domain.marshaller;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.AltitudeRange;
import selveria.cfmu.cua.domain.Period;
import selveria.cfmu.cua.domain.VLWeeklyDayTimeTable;
import selveria.cfmu.cua.domain.WeeklyDayPeriod;

/**
 * Marshaller for VLWeeklyDayTimeTable class.
 */
public class
    VLWeeklyDayTimeTableMarshaller
extends ClassMarshaller
{
    /**
     * The constant names double as XML element names in toXml and are matched back with valueOf in
     * attributeFromXml, so renaming one changes the XML format.
     */
    public enum Attributes
    {
        timePattern,
        timeFrame,
        altitudeRange,
    }

    //
    // CONSTANTS
    //

    public static final VLWeeklyDayTimeTableMarshaller instance =
        new VLWeeklyDayTimeTableMarshaller( VLWeeklyDayTimeTable.class,
                                            false,
                                            false );

    //
    // FIELDS
    //

    public AttributeMarshaller< Attributes >
        _timePattern;

    public AttributeMarshaller< Attributes >
        _timeFrame;

    /**
     * All three attribute marshaller fields are null until initialise assigns them.
     */
    public AttributeMarshaller< Attributes >
        _altitudeRange;

    //
    // PROTECTED METHODS
    //

    protected
    VLWeeklyDayTimeTableMarshaller( Class< ? > type,
                                    boolean    isAbstract,
                                    boolean    isFinal )
    {
        super( type, isAbstract, isFinal );
    }

    //
    // METHODS
    //

    /**
     * Initialise the attribute marshaller for each attribute.
     */
    public void
        initialise(  )
    {
        super.initialise(  );

        // Each timePattern entry is encoded by WeeklyDayPeriodMarshaller's type marshaller,
        // wrapped so that the whole array is handled as one attribute.
        _timePattern =
            new AttributeMarshaller< Attributes >(
                new ArrayTypeMarshaller(
                    WeeklyDayPeriodMarshaller.instance.getTypeMarshaller(  ) ) );

        _timeFrame =
            new AttributeMarshaller< Attributes >(
                PeriodMarshaller.instance.getTypeMarshaller(  ) );

        _altitudeRange =
            new AttributeMarshaller< Attributes >(
                AltitudeRangeMarshaller.instance.getTypeMarshaller(  ) );
    }

    /**
     * Marshall the VLWeeklyDayTimeTable in depth-first order.
     */
    public void
        marshall( Object                object,
                  BinaryMarshaller< ? > stream,
                  MarshallingContext    context )
    {
        // The cast throws ClassCastException for any object that is not a VLWeeklyDayTimeTable,
        // before anything is written.
        VLWeeklyDayTimeTable value = VLWeeklyDayTimeTable.class.cast( object );

        // The field order here, timePattern, timeFrame, altitudeRange, is the binary layout; the
        // protected unmarshall reads in the same order and must change along with it.
        _timePattern.marshall( value.getTimePattern(  ), stream, context );

        _timeFrame.marshall( value.getTimeFrame(  ), stream, context );

        _altitudeRange.marshall( value.getAltitudeRange(  ),
                                 stream,
                                 context );
    }

    /**
     * Unmarshall the VLWeeklyDayTimeTable in depth-first order.
     */
    public VLWeeklyDayTimeTable
        unmarshall( BinaryUnmarshaller< ? > stream,
                    UnmarshallingContext    context )
    {
        // The empty instance gets its fields from the protected overload below.
        VLWeeklyDayTimeTable value = new VLWeeklyDayTimeTable(  );

        unmarshall( value, stream, context );

        return value;
    }

    protected void
        unmarshall( VLWeeklyDayTimeTable      value,
                    BinaryUnmarshaller< ? >   stream,
                    UnmarshallingContext      context )
    {
        // The cast expects the array marshaller to return a WeeklyDayPeriod[]; any other array
        // type fails here with ClassCastException.
        value.setTimePattern(
            (WeeklyDayPeriod[])_timePattern
                .unmarshall( stream, context ) );

        value.setTimeFrame(
            (Period)_timeFrame.unmarshall( stream, context ) );

        value.setAltitudeRange(
            (AltitudeRange)_altitudeRange.unmarshall( stream, context ) );
    }

    /**
     * Marshall the VLWeeklyDayTimeTable class in depth-first order as XML in specified stream.
     */
    public void
        toXml( Object               object,
               XmlMarshaller        stream,
               XmlMarshallingContext context )
    {
        VLWeeklyDayTimeTable value = VLWeeklyDayTimeTable.class.cast( object );

        // Null fields are skipped, so an object with only timeFrame set produces a single
        // timeFrame child element.
        if ( null != value.getTimePattern(  ) )
        {
            stream.startNode( Attributes.timePattern.name(  ) );

            _timePattern.toXml( value.getTimePattern(  ),
                                stream,
                                context );

            stream.endNode(  );
        }

        if ( null != value.getTimeFrame(  ) )
        {
            stream.startNode( Attributes.timeFrame.name(  ) );

            _timeFrame.toXml( value.getTimeFrame(  ), stream, context );

            stream.endNode(  );
        }

        if ( null != value.getAltitudeRange(  ) )
        {
            stream.startNode( Attributes.altitudeRange.name(  ) );

            _altitudeRange.toXml( value.getAltitudeRange(  ),
                                  stream,
                                  context );

            stream.endNode(  );
        }
    }

    /**
     * Unmarshall an instance of VLWeeklyDayTimeTable class from the specified
     * XML stream.
     */
    public VLWeeklyDayTimeTable
        fromXml( XmlUnmarshaller        stream,
                 XmlUnmarshallingContext context )
    {
        VLWeeklyDayTimeTable value = new VLWeeklyDayTimeTable(  );

        // VISIT CHILD NODES

        while ( stream.hasMoreChildren(  ) )
        {
            // moveDown and moveUp bracket each child, so the cursor returns to the table element
            // before the next hasMoreChildren check; children may appear in any order.
            stream.moveDown(  );

            attributeFromXml( value, stream, context );

            stream.moveUp(  );
        }

        return value;
    }

    /**
     * Parses the current XML node as a VLWeeklyDayTimeTable attribute.
     *
     * @param value
     *            VLWeeklyDayTimeTable for which to store the parsed attribute.
     * @param stream
     *            Stream where to read the XML.
     * @param context
     *            Contextual information.
     *
     * @return <code>true</code> if this class could parse the current node.
     */
    protected boolean
        attributeFromXml( VLWeeklyDayTimeTable     value,
                          XmlUnmarshaller          stream,
                          XmlUnmarshallingContext  context )
    {
        boolean result = false;

        // PARSE ATTRIBUTE

        Attributes attribute = null;
        try
        {
            // A name outside Attributes makes valueOf throw; attribute is then still null, so the
            // catch swallows the exception and the check below reports the node instead.
            attribute = Attributes.valueOf( stream.getNodeName(  ) );

            // For a child named timeFrame, the Period marshaller parses its content, the setter
            // stores the result, and result becomes true.
            switch ( attribute )
            {
                case timePattern:
                    value.setTimePattern(
                        (WeeklyDayPeriod[])_timePattern
                            .fromXml(
                            stream,
                            context ) );

                    result = true;

                    break;

                case timeFrame:
                    value.setTimeFrame(
                        (Period)_timeFrame.fromXml( stream, context ) );

                    result = true;

                    break;

                case altitudeRange:
                    value.setAltitudeRange(
                        (AltitudeRange)_altitudeRange.fromXml(
                            stream,
                            context ) );

                    result = true;

                    break;

                default:
                    break;
            }
        }
        catch ( IllegalArgumentException ex )
        {
            // A non-null attribute means the exception came from parsing a known element's
            // content, so it is passed on unchanged.
            if (attribute != null)
            {
                throw ex;
            }
        }

        // SANITY CHECK

        if ( !result )
        {
            // There is no superclass fallback here: any child not named timePattern, timeFrame or
            // altitudeRange ends the read with this exception, so the method only ever returns
            // true.
            throw new IllegalArgumentException(
                "No attribute "
                + stream.getNodeName(  )
                + " in class VLWeeklyDayTimeTable" );
        }

        return result;
    }
}
