package selveria.cfmu.custom.iem.marshaller;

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
import selveria.cfmu.custom.iem.Customisation;
import selveria.cfmu.custom.iem.DatasetCustomisation;

/**
 * A type marshaller for the class Customisation
 */
public final class CustomisationMarshaller extends ClassMarshaller
{

    /** The singleton instance of this type marshaller */
    public static final CustomisationMarshaller instance =
            new CustomisationMarshaller(Customisation.class, false, true);

    /**
     * Constructor
     *
     * @param type the class this marshaller marshalls
     * @param isAbstract if the class to marshall is abstract
     * @param isFinal if the class to marshall is final
     */
    protected CustomisationMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        // The shared instance is built as non-abstract and final.
        super(type, isAbstract, isFinal);
    }

    /**
     * Assigned only in initialise(). Until then it is null, and marshalling or unmarshalling
     * fails.
     */
    public AttributeMarshaller<Attributes> _datasetCustomisation;

    /** {@inheritDoc} */
    @Override
    public void initialise()
    {
        super.initialise();
        _datasetCustomisation = new AttributeMarshaller<Attributes>(DatasetCustomisationMarshaller.instance.getTypeMarshaller());
    }

    /** {@inheritDoc} */
    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        Customisation value = Customisation.class.cast(o);
        // The binary form has no field names. The reader in unmarshall(Customisation, ...) must
        // read the same fields in the same order. Null values are handed to the attribute
        // marshaller without a check.
        _datasetCustomisation.marshall(value.getDatasetCustomisation(), stream, context);
    }

    /** {@inheritDoc} */
    @Override
    public Customisation unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        Customisation value = new Customisation();
        // The overload fills an existing object, so creating the object and reading its fields
        // stay separate.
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
    protected void unmarshall(Customisation value, BinaryUnmarshaller<?> stream,
            UnmarshallingContext context)
    {
        value.setDatasetCustomisation((DatasetCustomisation) _datasetCustomisation.unmarshall(stream, context));
    }

    /** {@inheritDoc} */
    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        Customisation value = Customisation.class.cast(o);
        // A null field writes no element. On reading, an absent element leaves the field as new
        // Customisation() sets it.
        if (value.getDatasetCustomisation() != null)
        {
            // The element name is the enum constant's name, so renaming the constant changes the
            // XML format.
            stream.startNode(Attributes.datasetCustomisation.name());
            _datasetCustomisation.toXml(value.getDatasetCustomisation(), stream, context);
            stream.endNode();
        }
    }

    /** {@inheritDoc} */
    @Override
    public Customisation fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        final Customisation value = new Customisation();
        // Child elements may come in any order. If a child repeats, the last one wins.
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
    protected boolean attributeFromXml(Customisation value, XmlUnmarshaller stream,
            XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try
        {
            // valueOf throws IllegalArgumentException for an unknown name. It is caught below and
            // rethrown with the node name.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute)
            {
                case datasetCustomisation :
                    value.setDatasetCustomisation((DatasetCustomisation) _datasetCustomisation.fromXml(stream, context));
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
        if (!result)
        {
            throw new IllegalArgumentException("No attribute "
                    + stream.getNodeName() + " in class Customisation");
        }
        return result;
    }

    /**
     * Enumeration listing all attributes of the Customisation class
     */
    public enum Attributes {

        /**
         * Constant names double as XML element names.
         */
        datasetCustomisation;
    }
}
