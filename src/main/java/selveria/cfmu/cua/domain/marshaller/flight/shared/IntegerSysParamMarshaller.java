package selveria.cfmu.cua.domain.marshaller.flight.shared;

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
import selveria.cfmu.cua.domain.flight.shared.IntegerSysParam;

/**
 * @content MARSHALLER to handle class "IntegerSysParam".
 */
public class IntegerSysParamMarshaller extends SysParamMarshaller
{
    /**
     * @content Attributes of "IntegerSysParam"
     */
    public enum Attributes
    {
        /** Identifies IntegerSysParam. */
        identification,
        /** Describes IntegerSysParam. */
        description,
        /** Unit of IntegerSysParam. */
        units,
        /** Value of IntegerSysParam. */
        value,
        /** Default value of IntegerSysParam. */
        defaultValue,
        /** Maximum value of IntegerSysParam. */
        maxValue,
        /** Minimum value of IntegerSysParam. */
        minValue,
    }

    /*
     * ======================================================================
     * Static Interface
     * ======================================================================
     */
    /** Static instance to marshall "IntegerSysParam" objects. */
    public static final IntegerSysParamMarshaller instance = new IntegerSysParamMarshaller(IntegerSysParam.class,
            false, false);

    /*
     * ======================================================================
     * Constructor
     * ======================================================================
     */
    /**
     * Constructor.
     * 
     * @param type
     *            Type of the marshalled class.
     * @param isAbstract
     *            indicates if the marshalled class is abstract.
     * @param isFinal
     *            indicates it the marshalled class is final.
     */
    protected IntegerSysParamMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    /*
     * ======================================================================
     * Methods from class Marshaller.
     * ======================================================================
     */
    @Override
    public void initialise()
    {
        super.initialise();
        // The attribute marshallers are only created here, not in the constructor. They stay null
        // until initialise has run, and marshall and unmarshall depend on them.
        _value = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        _defaultValue = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        _maxValue = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        _minValue = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    }

    /*
     * ======================================================================
     * Methods from class ClassMarshaller and implementing class Marshaller.
     * ======================================================================
     */
    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        // The superclass part is written first. unmarshall below reads it first too, so both
        // methods must keep the same overall sequence.
        super.marshall(o, stream, context);
        IntegerSysParam value = IntegerSysParam.class.cast(o);
        // Each optional int is written as a boolean presence flag, followed by the int only when
        // the flag is true. For example, with only value set the stream holds true, the int,
        // false, false, false. The fields follow a fixed order: value, defaultValue, maxValue,
        // minValue.
        boolean valueDefined = !value.isValueNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(valueDefined, stream, context);
        if (valueDefined)
            _value.marshall(value.getValue(), stream, context);
        valueDefined = !value.isDefaultValueNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(valueDefined, stream, context);
        if (valueDefined)
            _defaultValue.marshall(value.getDefaultValue(), stream, context);
        valueDefined = !value.isMaxValueNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(valueDefined, stream, context);
        if (valueDefined)
            _maxValue.marshall(value.getMaxValue(), stream, context);
        valueDefined = !value.isMinValueNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(valueDefined, stream, context);
        if (valueDefined)
            _minValue.marshall(value.getMinValue(), stream, context);
    }

    @Override
    public IntegerSysParam unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        IntegerSysParam value = new IntegerSysParam();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Continued unmarshalling of {@link IntegerSysParam} when the instance to unmarshall has already been created.
     * 
     * @param value
     *            IntegerSysParam instance on which the unmarshalling should be continued.
     * @param stream
     *            Stream from which the data is unmarshalled.
     * @param context
     *            Marshalling context
     */
    protected void unmarshall(IntegerSysParam value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        super.unmarshall(value, stream, context);
        // Flags and ints are read back in the same order marshall wrote them. Any change to that
        // order must be made on both sides at once. A field whose flag is false is never set on
        // the new instance.
        boolean valueDefined = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (valueDefined)
            value.setValue(_value.unmarshallInt(stream, context));
        valueDefined = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (valueDefined)
            value.setDefaultValue(_defaultValue.unmarshallInt(stream, context));
        valueDefined = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (valueDefined)
            value.setMaxValue(_maxValue.unmarshallInt(stream, context));
        valueDefined = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (valueDefined)
            value.setMinValue(_minValue.unmarshallInt(stream, context));
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        super.toXml(o, stream, context);
        IntegerSysParam value = IntegerSysParam.class.cast(o);
        // An unset field produces no element at all rather than an empty one. fromXml then simply
        // never calls its setter.
        if (!value.isValueNull())
        {
            stream.startNode(Attributes.value.name());
            IntTypeMarshaller.instance.toXml(value.getValue(), false, stream, context);
            stream.endNode();
        }
        if (!value.isDefaultValueNull())
        {
            stream.startNode(Attributes.defaultValue.name());
            IntTypeMarshaller.instance.toXml(value.getDefaultValue(), false, stream, context);
            stream.endNode();
        }
        if (!value.isMaxValueNull())
        {
            stream.startNode(Attributes.maxValue.name());
            IntTypeMarshaller.instance.toXml(value.getMaxValue(), false, stream, context);
            stream.endNode();
        }
        if (!value.isMinValueNull())
        {
            stream.startNode(Attributes.minValue.name());
            IntTypeMarshaller.instance.toXml(value.getMinValue(), false, stream, context);
            stream.endNode();
        }
    }

    @Override
    public IntegerSysParam fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        IntegerSysParam value = new IntegerSysParam();
        // Children may come in any order, because each one is dispatched by its name. If an
        // element appears twice, the second setter call overwrites the first. Inherited elements
        // are handled in this same loop through super.attributeFromXml.
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Deals with attribute identified by current token position in XML stream to fill IntegerSysParam.
     * 
     * @param value
     *            IntegerSysParam object being filled
     * @param stream
     *            Stream containing XML representation of IntegerSysParam
     * @param context
     *            Unmarshalling context
     * @return true if attribute has been found in current class, false otherwise.
     * @exception IllegalArgumentException
     *                if attribute is not found in in current class nor in one of the super-classes.
     */
    protected boolean attributeFromXml(IntegerSysParam value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try
        {
            // A name outside Attributes makes valueOf throw IllegalArgumentException, which is
            // caught below. identification, description and units are listed in Attributes but
            // have no case here, so they also leave result false and go to the superclass.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute)
            {
            case value:
                value.setValue(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;
            case defaultValue:
                value.setDefaultValue(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;
            case maxValue:
                value.setMaxValue(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;
            case minValue:
                value.setMinValue(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;
            }
        }
        catch (IllegalArgumentException e)
        {
            if (attribute != null)
            {
                throw e;
            }
            ; // Not attribute of current class.
        }
        // The superclass is only consulted when this class did not handle the element. A name
        // known to both is therefore handled here.
        if (!result)
            result = super.attributeFromXml(value, stream, context);
        if (!result)
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class IntegerSysParam");
        // Always true at this point, because failure is reported only through the exception above.
        return result;
    }

    /*
     * ======================================================================
     * Data Members.
     * ======================================================================
     */
    /** Attribute marshaller for value. */
    public AttributeMarshaller<Attributes> _value;
    /** Attribute marshaller for default value. */
    public AttributeMarshaller<Attributes> _defaultValue;
    /** Attribute marshaller for max value. */
    public AttributeMarshaller<Attributes> _maxValue;
    /** Attribute marshaller for min value. */
    public AttributeMarshaller<Attributes> _minValue;
}
