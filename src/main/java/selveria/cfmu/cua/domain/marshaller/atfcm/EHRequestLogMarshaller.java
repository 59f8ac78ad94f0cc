/*
 * Converts EHRequestLog objects to and from binary and XML form for four attributes: an occurrence
 * time, a modifier, internal remarks and a nested log event. initialise creates the attribute
 * marshallers and must run before any conversion, because the fields are null until it does. The
 * binary form writes the four values in a fixed order with no names or flags, and unmarshall reads
 * them back in that same order. The XML form writes one child element per non-null attribute and
 * reads the children back in any order by element name, rejecting names that are not Attributes
 * constants.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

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
import selveria.cfmu.cua.domain.DateAndHms;
import selveria.cfmu.cua.domain.atfcm.EHLogEvent;
import selveria.cfmu.cua.domain.atfcm.EHRequestLog;
import selveria.cfmu.cua.domain.marshaller.DateAndHmsMarshaller;

/**
 * Marshaller class for {@link EHRequestLog}
 */
@SuppressWarnings("all")
public class EHRequestLogMarshaller extends ClassMarshaller
{
    /** Enumerated type for marshaller attributes */
    public static enum Attributes
    {
        /**
         * The constant names double as XML element names in toXml and attributeFromXml, so
         * renaming or removing one changes which documents can be read.
         */
        occurrenceTime,
        modifier,
        internalRemarks,
        logEvent
    }

    /** Singleton instance of class marshaller */
    public static final EHRequestLogMarshaller instance = new EHRequestLogMarshaller(EHRequestLog.class, false, false);
    
	/** Marshaller for attribute occurrenceTime */
    public AttributeMarshaller<Attributes> _occurrenceTime;
	
	/** Marshaller for attribute modifier */
    public AttributeMarshaller<Attributes> _modifier;
	
	/** Marshaller for attribute internalRemarks */
    public AttributeMarshaller<Attributes> _internalRemarks;
	
	/** Marshaller for attribute logEvent */
    public AttributeMarshaller<Attributes> _logEvent;
	
	
	/**
     * Constructor
     * @param type
     */
    protected EHRequestLogMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        // The raw Class cast drops the wildcard before the superclass call; the shared instance
        // passes false for isAbstract and isFinal.
        super((Class) type, isAbstract, isFinal);
    }

    @SuppressWarnings("unchecked")
	public void initialise()
    {
        super.initialise();
        // logEvent is handled by the type marshaller obtained from EHLogEventMarshaller, so the
        // nested event's own format is defined there and not in this class.
        _occurrenceTime = new AttributeMarshaller<Attributes>(DateAndHmsMarshaller.instance.getTypeMarshaller());
        _modifier = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _internalRemarks = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _logEvent = new AttributeMarshaller<Attributes>(EHLogEventMarshaller.instance.getTypeMarshaller());
        
    }
    
    /** 
     * Writes the instance in binary form
     */
    public void marshall(Object object, BinaryMarshaller<?> output, MarshallingContext context)
    {
        EHRequestLog source = EHRequestLog.class.cast(object);
        // Fields are written back to back with no names, flags or count, so this order is the
        // format. unmarshall must read occurrenceTime, modifier, internalRemarks and logEvent in
        // the same sequence.
        _occurrenceTime.marshall(source.getOccurrenceTime(), output, context);
        _modifier.marshall(source.getModifier(), output, context);
        _internalRemarks.marshall(source.getInternalRemarks(), output, context);
        _logEvent.marshall(source.getLogEvent(), output, context);
    }
    
    /**
     * {@inheritDoc}
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#unmarshall(selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller, selveria.cfmu.common.iem.marshaller.UnmarshallingContext)
     */
    @Override
    public EHRequestLog unmarshall(BinaryUnmarshaller<?> input, UnmarshallingContext context)
    {
        // Builds an empty instance and hands it to the protected overload, which fills an existing
        // instance.
        EHRequestLog result = new EHRequestLog();
        unmarshall(result, input, context);
        return result;
    }
    
    /**
     * Populates the instance 
     * @param result
     * @param input
     * @param context
     */
    protected void unmarshall(EHRequestLog result, BinaryUnmarshaller<?> input, UnmarshallingContext context)
    {
        // Each read consumes what the matching write in marshall produced, so the four reads must
        // stay in the same order as the writes.
        result.setOccurrenceTime((DateAndHms) _occurrenceTime.unmarshall(input, context));
        result.setModifier((String) _modifier.unmarshall(input, context));
        result.setInternalRemarks((String) _internalRemarks.unmarshall(input, context));
        result.setLogEvent((EHLogEvent) _logEvent.unmarshall(input, context));
    }
    
    /**
     * Writes the instance as XML; attributes without a value are left out
     */
    public void toXml(Object object, XmlMarshaller output, XmlMarshallingContext context)
    {
        // Null attributes produce no element at all; for example, an EHRequestLog with only a
        // modifier set yields a single modifier child.
        EHRequestLog source = EHRequestLog.class.cast(object);
        if (source.getOccurrenceTime() != null)
        {
            output.startNode(Attributes.occurrenceTime.name());
            _occurrenceTime.toXml(source.getOccurrenceTime(), output, context);
            output.endNode();
        }
        if (source.getModifier() != null)
        {
            output.startNode(Attributes.modifier.name());
            _modifier.toXml(source.getModifier(), output, context);
            output.endNode();
        }
        if (source.getInternalRemarks() != null)
        {
            output.startNode(Attributes.internalRemarks.name());
            _internalRemarks.toXml(source.getInternalRemarks(), output, context);
            output.endNode();
        }
        if (source.getLogEvent() != null)
        {
            output.startNode(Attributes.logEvent.name());
            _logEvent.toXml(source.getLogEvent(), output, context);
            output.endNode();
        }
    }
    
    /**
     * {@inheritDoc}
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#fromXml(selveria.cfmu.common.iem.marshaller.XmlUnmarshaller, selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext)
     */
    @Override
    public EHRequestLog fromXml(XmlUnmarshaller input, XmlUnmarshallingContext context)
    {
        // moveDown and moveUp bracket each child so the reader is back at this level before
        // hasMoreChildren is checked again. Attributes with no element keep whatever the new
        // instance holds, and a repeated element calls its setter again.
        EHRequestLog result = new EHRequestLog();
        while (input.hasMoreChildren())
        {
            input.moveDown();
            attributeFromXml(result, input, context);
            input.moveUp();
        }
        return result;
    }
    
    /**
     * Unmarshalls the specified instance's attribute value
     * 
     * @param result
     * @param input
     * @param context
     */
    protected boolean attributeFromXml(EHRequestLog result, XmlUnmarshaller input, XmlUnmarshallingContext context)
    {
        // initialise 
        boolean success = false;

        // An IllegalArgumentException from valueOf is caught here and reported below as an
        // unknown attribute. One from reading a value is passed on to the caller.
        Attributes attr = null;
        try
        {
            // will throw an exception if node name is invalid
            attr = Attributes.valueOf(
                input.getNodeName());

            // Every known name has its own case, which sets success; the casts assume each nested
            // marshaller returns the attribute's declared type.
            switch (attr)
            {                
                case occurrenceTime:
                    result.setOccurrenceTime((DateAndHms) _occurrenceTime.fromXml(input, context));
                    success = true;
                    break;

                case modifier:
                    result.setModifier((String) _modifier.fromXml(input, context));
                    success = true;
                    break;

                case internalRemarks:
                    result.setInternalRemarks((String) _internalRemarks.fromXml(input, context));
                    success = true;
                    break;

                case logEvent:
                    result.setLogEvent((EHLogEvent) _logEvent.fromXml(input, context));
                    success = true;
                    break;

                default:
                    break;
            }
        }
        catch (IllegalArgumentException exception)
        {
            if (attr != null)
            {
                throw exception;
            }
            // silent catch
        }

        // reject unknown attributes
        if (!success)
        {
            // Example: a child element named remarks is not a constant, so reading stops with "No
            // attribute remarks in class EHRequestLog" and no partly filled object is returned.
            throw new IllegalArgumentException("No attribute " + input.getNodeName() + " in class EHRequestLog");
        }
        // This is always true, since a false value leaves by the exception above.
        return success;
    }
}
