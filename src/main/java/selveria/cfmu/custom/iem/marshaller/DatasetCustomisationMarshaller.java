package selveria.cfmu.custom.iem.marshaller;

import selveria.cfmu.common.iem.Colour;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.ColourMarshaller;
import selveria.cfmu.common.iem.marshaller.DatasetTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MapTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.custom.iem.DatasetCustomisation;

import java.util.Map;

/**
 * A type marshaller for the class DatasetCustomisation
 */
public final class DatasetCustomisationMarshaller extends ClassMarshaller
{

    /** The singleton instance of this type marshaller */
    public static final DatasetCustomisationMarshaller instance =
            new DatasetCustomisationMarshaller(DatasetCustomisation.class, false, true);

    /**
     * Constructor
     *
     * @param type the class this marshaller marshalls
     * @param isAbstract if the class to marshall is abstract
     * @param isFinal if the class to marshall is final
     */
    protected DatasetCustomisationMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        // The shared instance is built as non-abstract and final.
        super(type, isAbstract, isFinal);
    }

    /**
     * Both attribute marshallers are null until initialise() runs.
     */
    public AttributeMarshaller<Attributes> _postOPSColour;
    public AttributeMarshaller<Attributes> _defaultDatasetColours;

    /** {@inheritDoc} */
    @Override
    public void initialise()
    {
        super.initialise();
        _postOPSColour = new AttributeMarshaller<Attributes>(ColourMarshaller.instance.getTypeMarshaller());
        // Map keys go through the dataset-type enum marshaller and values through the colour
        // marshaller.
        _defaultDatasetColours = new AttributeMarshaller<Attributes>(
                new MapTypeMarshaller(
                        new EnumTypeMarshaller(DatasetTypeMarshaller.instance),
                        ColourMarshaller.instance.getTypeMarshaller()));
    }

    /** {@inheritDoc} */
    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        DatasetCustomisation value = DatasetCustomisation.class.cast(o);
        // Binary fields have no tags. The order is postOPSColour then defaultDatasetColours, and
        // unmarshall(DatasetCustomisation, ...) must read them in that same order. Null values are
        // passed on without a check.
        _postOPSColour.marshall(value.getPostOPSColour(), stream, context);
        _defaultDatasetColours.marshall(value.getDefaultDatasetColours(), stream, context);
    }

    /** {@inheritDoc} */
    @Override
    public DatasetCustomisation unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        DatasetCustomisation value = new DatasetCustomisation();
        // The overload fills an existing object with the fields in binary order.
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Unmarshalls the members of an object of this class from the
     * given stream.
     *
     * @param value the object whose members to unmarshall
     * @param stream the stream to unmarshall from
     * @param context the context to use for the unmarshalling
     */
    protected void unmarshall(DatasetCustomisation value, BinaryUnmarshaller<?> stream,
            UnmarshallingContext context)
    {
        // Must stay in step with the write order in marshall().
        value.setPostOPSColour((Colour) _postOPSColour.unmarshall(stream, context));
        value.setDefaultDatasetColours((Map) _defaultDatasetColours.unmarshall(stream, context));
    }

    /** {@inheritDoc} */
    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        DatasetCustomisation value = DatasetCustomisation.class.cast(o);
        // Each null field is left out of the XML. On reading, an absent element keeps the value
        // new DatasetCustomisation() gives it.
        if (value.getPostOPSColour() != null)
        {
            stream.startNode(Attributes.postOPSColour.name());
            _postOPSColour.toXml(value.getPostOPSColour(), stream, context);
            stream.endNode();
        }
        if (value.getDefaultDatasetColours() != null)
        {
            // The element name comes from the enum constant, so renaming the constant changes the
            // XML format.
            stream.startNode(Attributes.defaultDatasetColours.name());
            _defaultDatasetColours.toXml(value.getDefaultDatasetColours(), stream, context);
            stream.endNode();
        }
    }

    /** {@inheritDoc} */
    @Override
    public DatasetCustomisation fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        final DatasetCustomisation value = new DatasetCustomisation();
        // Children may appear in any order. If a child repeats, the later one overwrites the
        // earlier.
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Reads an attribute from the input stream
     *
     * @param value the object being unmarshalled
     * @param stream the stream to unmarshall from
     * @param context the context to use for the unmarshalling
     * @return true if an attribute was read
     */
    protected boolean attributeFromXml(DatasetCustomisation value, XmlUnmarshaller stream,
            XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try
        {
            // An unknown element name makes valueOf throw. The exception is caught, and the check
            // below reports the name.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute)
            {
                case postOPSColour :
                    value.setPostOPSColour((Colour) _postOPSColour.fromXml(stream, context));
                    result = true;
                    break;
                case defaultDatasetColours :
                    value.setDefaultDatasetColours((Map) _defaultDatasetColours.fromXml(stream, context));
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
                // The enum throws an IllegalArgumentException
                // if there is no match.
        }
        // Any child that set no field stops the whole read with IllegalArgumentException.
        if (!result)
        {
            throw new IllegalArgumentException("No attribute "
                    + stream.getNodeName() + " in class DatasetCustomisation");
        }
        return result;
    }

    /**
     * Enumeration listing all attributes of the DatasetCustomisation class
     */
    public enum Attributes {

        /**
         * Constant names are the XML element names for the two fields.
         */
        postOPSColour,
        defaultDatasetColours;
    }
}
