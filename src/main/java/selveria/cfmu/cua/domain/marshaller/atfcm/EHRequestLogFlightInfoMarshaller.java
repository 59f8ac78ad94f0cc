/*
 * Converts EHRequestLogFlightInfo objects to and from a compact binary stream and an XML tree, one
 * attribute at a time. initialise builds one AttributeMarshaller per attribute and must run before
 * any other method, because those fields stay null until then. The binary pair marshall and
 * unmarshall write and read the attributes in one fixed order with no names, so the two must
 * change together. In that binary form the three nullable int attributes are each preceded by a
 * boolean presence flag. The XML pair writes one child element per present attribute, named after
 * an Attributes constant, and reads the children back in any order by matching each element name
 * to that constant.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.TimeHHMM;
import selveria.cfmu.cua.domain.atfcm.EHRequestLogFlightInfo;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;
import selveria.cfmu.cua.domain.marshaller.TimeHHMMMarshaller;

/**
 * Marshaller class for {@link EHRequestLogFlightInfo}
 */
@SuppressWarnings("all")
public class EHRequestLogFlightInfoMarshaller extends ClassMarshaller
{
    /** Enumerated type for marshaller attributes */
    public static enum Attributes
    {
        /**
         * Each constant's name is used as the XML element name in toXml and is matched by valueOf
         * in attributeFromXml, so renaming one changes the XML format and stops older documents
         * from being read.
         */
        iobt,
        eobt,
        ctot,
        taxiTime,
        delay,
        mostPenalisingRegulation,
        mpRegLocalAvgDelay
    }

    /** Singleton instance of class marshaller */
    public static final EHRequestLogFlightInfoMarshaller instance = new EHRequestLogFlightInfoMarshaller(EHRequestLogFlightInfo.class, false, false);
    
	/** Marshaller for attribute iobt */
    public AttributeMarshaller<Attributes> _iobt;
	
	/** Marshaller for attribute eobt */
    public AttributeMarshaller<Attributes> _eobt;
	
	/** Marshaller for attribute ctot */
    public AttributeMarshaller<Attributes> _ctot;
	
	/** Marshaller for attribute taxiTime */
    public AttributeMarshaller<Attributes> _taxiTime;
	
	/** Marshaller for attribute delay */
    public AttributeMarshaller<Attributes> _delay;
	
	/** Marshaller for attribute mostPenalisingRegulation */
    public AttributeMarshaller<Attributes> _mostPenalisingRegulation;
	
	/** Marshaller for attribute mpRegLocalAvgDelay */
    public AttributeMarshaller<Attributes> _mpRegLocalAvgDelay;
	
	
	/**
     * Constructor
     * @param type
     */
    protected EHRequestLogFlightInfoMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        // The raw Class cast drops the wildcard before the superclass call; the shared instance
        // passes false for both isAbstract and isFinal.
        super((Class) type, isAbstract, isFinal);
    }

    @SuppressWarnings("unchecked")
	public void initialise()
    {
        // The superclass is set up first; the attribute marshallers are then built from the type
        // marshallers of the date and time marshallers and from the shared int and string
        // marshallers.
        super.initialise();
        _iobt = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
        _eobt = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
        _ctot = new AttributeMarshaller<Attributes>(TimeHHMMMarshaller.instance.getTypeMarshaller());
        // taxiTime, delay and mpRegLocalAvgDelay share IntTypeMarshaller; in the binary form their
        // absence is carried by the separate boolean flags written in marshall.
        _taxiTime = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        _delay = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        _mostPenalisingRegulation = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _mpRegLocalAvgDelay = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        
    }
    
    /** 
     * Writes the instance in binary form; nullable int attributes are preceded by a not-null flag
     */
    public void marshall(Object object, BinaryMarshaller<?> output, MarshallingContext context)
    {
        EHRequestLogFlightInfo source = EHRequestLogFlightInfo.class.cast(object);
        // The order here is the wire format: iobt, eobt, ctot, then taxiTime, delay,
        // mostPenalisingRegulation and mpRegLocalAvgDelay. unmarshall reads in exactly this order,
        // so any insert or swap must be made in both methods.
        _iobt.marshall(source.getIobt(), output, context);
        _eobt.marshall(source.getEobt(), output, context);
        _ctot.marshall(source.getCtot(), output, context);

        // The flag is written even when the value is missing, so every record carries three flags.
        // Example: with taxiTime null and delay 5, the stream holds false for taxiTime with no int
        // after it, then true followed by 5 for delay.
        boolean notNull = !source.isTaxiTimeNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, output, context);
        if (notNull)
        {
            _taxiTime.marshall(source.getTaxiTime(), output, context);
        }
        boolean notNull1 = !source.isDelayNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull1, output, context);
        if (notNull1)
        {
            _delay.marshall(source.getDelay(), output, context);
        }

        // The string is passed straight on with no flag of its own, unlike the int attributes
        // around it.
        _mostPenalisingRegulation.marshall(source.getMostPenalisingRegulation(), output, context);

        boolean notNull2 = !source.isMpRegLocalAvgDelayNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull2, output, context);
        if (notNull2)
        {
            _mpRegLocalAvgDelay.marshall(source.getMpRegLocalAvgDelay(), output, context);
        }
    }
    
    /**
     * {@inheritDoc}
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#unmarshall(selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller, selveria.cfmu.common.iem.marshaller.UnmarshallingContext)
     */
    @Override
    public EHRequestLogFlightInfo unmarshall(BinaryUnmarshaller<?> input, UnmarshallingContext context)
    {
        // Creates a new instance and hands it to the protected overload, which fills an existing
        // instance and can also be called on its own.
        EHRequestLogFlightInfo result = new EHRequestLogFlightInfo();
        unmarshall(result, input, context);
        return result;
    }
    
    /**
     * Populates the instance 
     * @param result
     * @param input
     * @param context
     */
    protected void unmarshall(EHRequestLogFlightInfo result, BinaryUnmarshaller<?> input, UnmarshallingContext context)
    {
        // Values are read in the same order marshall wrote them; a mismatch would shift every
        // later value onto the wrong attribute. The casts assume the nested type marshallers
        // return these types.
        result.setIobt((DateTime) _iobt.unmarshall(input, context));
        result.setEobt((DateTime) _eobt.unmarshall(input, context));
        result.setCtot((TimeHHMM) _ctot.unmarshall(input, context));

        // Each flag is read before its value. When the flag is false, no int is read and the
        // setter is not called, so the attribute keeps the state the new instance had.
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(input, context);
        if (notNull)
        {
            result.setTaxiTime(_taxiTime.unmarshallInt(input, context));
        }
        boolean notNull1 = BooleanTypeMarshaller.instance.unmarshallPrimitive(input, context);
        if (notNull1)
        {
            result.setDelay(_delay.unmarshallInt(input, context));
        }

        result.setMostPenalisingRegulation((String) _mostPenalisingRegulation.unmarshall(input, context));

        boolean notNull2 = BooleanTypeMarshaller.instance.unmarshallPrimitive(input, context);
        if (notNull2)
        {
            result.setMpRegLocalAvgDelay(_mpRegLocalAvgDelay.unmarshallInt(input, context));
        }
    }
    
    /**
     * Writes the instance as XML; attributes without a value are left out
     */
    public void toXml(Object object, XmlMarshaller output, XmlMarshallingContext context)
    {
        // An attribute becomes a child element only when it has a value: object attributes are
        // tested against null, and int attributes through their isXxxNull methods. Missing
        // attributes are left out entirely rather than written as empty elements.
        EHRequestLogFlightInfo source = EHRequestLogFlightInfo.class.cast(object);
        if (source.getIobt() != null)
        {
            output.startNode(Attributes.iobt.name());
            _iobt.toXml(source.getIobt(), output, context);
            output.endNode();
        }
        if (source.getEobt() != null)
        {
            output.startNode(Attributes.eobt.name());
            _eobt.toXml(source.getEobt(), output, context);
            output.endNode();
        }
        if (source.getCtot() != null)
        {
            output.startNode(Attributes.ctot.name());
            _ctot.toXml(source.getCtot(), output, context);
            output.endNode();
        }

        if (!source.isTaxiTimeNull())
        {
			output.startNode(Attributes.taxiTime.name());
            // The int goes through the shared IntTypeMarshaller directly rather than through
            // _taxiTime, with false as its second argument. attributeFromXml reads it back with
            // the matching fromXmlPrimitive(false, ...) call.
            IntTypeMarshaller.instance.toXml(source.getTaxiTime(), false, output, context);
            output.endNode();
        }
        if (!source.isDelayNull())
        {
			output.startNode(Attributes.delay.name());
            IntTypeMarshaller.instance.toXml(source.getDelay(), false, output, context);
            output.endNode();
        }

        if (source.getMostPenalisingRegulation() != null)
        {
            output.startNode(Attributes.mostPenalisingRegulation.name());
            _mostPenalisingRegulation.toXml(source.getMostPenalisingRegulation(), output, context);
            output.endNode();
        }

        if (!source.isMpRegLocalAvgDelayNull())
        {
			output.startNode(Attributes.mpRegLocalAvgDelay.name());
            IntTypeMarshaller.instance.toXml(source.getMpRegLocalAvgDelay(), false, output, context);
            output.endNode();
        }
    }
    
    /**
     * {@inheritDoc}
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#fromXml(selveria.cfmu.common.iem.marshaller.XmlUnmarshaller, selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext)
     */
    @Override
    public EHRequestLogFlightInfo fromXml(XmlUnmarshaller input, XmlUnmarshallingContext context)
    {
        // Children are handled one at a time. moveDown enters the child, attributeFromXml reads
        // it, and moveUp returns to the parent so hasMoreChildren sees the next sibling. Element
        // order does not matter, and a repeated element calls its setter again.
        EHRequestLogFlightInfo result = new EHRequestLogFlightInfo();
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
    protected boolean attributeFromXml(EHRequestLogFlightInfo result, XmlUnmarshaller input, XmlUnmarshallingContext context)
    {
        // initialise 
        boolean success = false;

        // The try covers both the name lookup and the reading of the value. An
        // IllegalArgumentException from the lookup is swallowed here and reported below as an
        // unknown attribute; one from reading the value is passed on to the caller.
        Attributes attr = null;
        try
        {
            // will throw an exception if node name is invalid
            attr = Attributes.valueOf(
                input.getNodeName());

            // Each case casts the nested marshaller's result to the attribute's type; the int
            // attributes are read as primitives and set directly.
            switch (attr)
            {                
                case iobt:
                    result.setIobt((DateTime) _iobt.fromXml(input, context));
                    success = true;
                    break;
                case eobt:
                    result.setEobt((DateTime) _eobt.fromXml(input, context));
                    success = true;
                    break;
                case ctot:
                    result.setCtot((TimeHHMM) _ctot.fromXml(input, context));
                    success = true;
                    break;

                case taxiTime:
                    result.setTaxiTime(IntTypeMarshaller.instance.fromXmlPrimitive(false, input, context));
                    success = true;
                    break;
                case delay:
                    result.setDelay(IntTypeMarshaller.instance.fromXmlPrimitive(false, input, context));
                    success = true;
                    break;

                case mostPenalisingRegulation:
                    result.setMostPenalisingRegulation((String) _mostPenalisingRegulation.fromXml(input, context));
                    success = true;
                    break;

                case mpRegLocalAvgDelay:
                    result.setMpRegLocalAvgDelay(IntTypeMarshaller.instance.fromXmlPrimitive(false, input, context));
                    success = true;
                    break;

                default:
                    break;
            }
        }
        catch (IllegalArgumentException exception)
        {
            // attr is set only after valueOf succeeds, so a non-null attr means the exception came
            // from reading the value, and it is rethrown unchanged.
            if (attr != null)
            {
                throw exception;
            }
            // silent catch
        }

        // reject unknown attributes
        if (!success)
        {
            // Example: a child named foo fails valueOf, so reading stops with "No attribute foo in
            // class EHRequestLogFlightInfo" and fromXml returns no partly filled object.
            throw new IllegalArgumentException("No attribute " + input.getNodeName() + " in class EHRequestLogFlightInfo");
        }
        // Only true can be returned here; every failure leaves by an exception.
        return success;
    }
}
