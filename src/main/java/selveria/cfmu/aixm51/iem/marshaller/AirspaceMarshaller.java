package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.Airspace;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

/**
 * Marshaller for {@link selveria.cfmu.aixm51.iem.Airspace}
 */
public class AirspaceMarshaller extends FeatureMarshaller {

    /**
     * Singleton instance of the marshaller's
     */
    public final static AirspaceMarshaller instance = new AirspaceMarshaller(Airspace.class, false, false);

    /**
     * Enumeration of attributes for {@link selveria.cfmu.aixm51.iem.Airspace}
     */
    @SuppressWarnings("unused")
    public enum Attributes {
        /**
         * No constant is handled in this class. Every element name is resolved only by the base
         * attributeFromXml.
         */
        gmlIdentifier,
        gmlId,
        lifeTime,
        timeSlices,
    }

    protected AirspaceMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * Once called, the marshaller can be used to (un)marshall instances of the class <code>Airspace</code>
     * Initialise attribute marshallers
     */
    @Override
    public void initialise() {
        // Airspace adds no attributes, so nothing is built after the base marshallers.
        super.initialise();

    }

    /**
     * Marshalls the content of the given object
     *
     * @param o       object that is considered to be an instance of the class represented by this marshaller
     * @param stream  the output stream is where you write the data into
     * @param context an (optional) instance of {@link MarshallingContext}
     */
    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Execute base class marshaller
        super.marshall(o, stream, context);

    }

    /**
     * Unmarshalls an object from the input stream
     *
     * @param stream  the input stream is where you read the data from
     * @param context an (optional) instance of {@link UnmarshallingContext}
     * @return an instance of the class represented by this marshaller
     */
    @Override
    @SuppressWarnings("unused")
    public Airspace unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // The binary form of an Airspace is exactly the base class's fields. No extra data is read
        // or written here.
        Airspace value = new Airspace();

        unmarshall(value, stream, context);

        return value;
    }

    /**
     * Unmarshalls an object from the input stream
     *
     * @param value   the value that is being created
     * @param stream  the input stream is where you read the data from
     * @param context an (optional) instance of {@link UnmarshallingContext}
     */
    protected void unmarshall(Airspace value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Execute base class unmarshaller
        super.unmarshall(value, stream, context);

    }

    /**
     * Marshalls the content of the given object
     *
     * @param o       object that is considered to be an instance of the class represented by this marshaller
     * @param stream  the output stream is where you write the data into
     * @param context an (optional) instance of {@link XmlMarshallingContext}
     */
    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        // Execute base class marshaller
        super.toXml(o, stream, context);

    }

    /**
     * Unmarshalls an object from the input stream
     *
     * @param stream  the input stream is where you read the data from
     * @param context an (optional) instance of {@link XmlUnmarshallingContext}
     * @return an instance of the class represented by this marshaller
     * @throws IllegalArgumentException
     */
    @Override
    public Airspace fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // Creates an Airspace rather than a base instance, so the result has the concrete type
        // while every child element is read by the base class.
        Airspace value = new Airspace();

        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    /**
     * Unmarshalls an attribute of the given value
     *
     * @param value   the value that is being created
     * @param stream  the input stream is where you read the data from
     * @param context an (optional) instance of {@link XmlUnmarshallingContext}
     * @return true if the specified attribute has been unmarshalled
     * @throws IllegalArgumentException
     */
    protected boolean attributeFromXml(Airspace value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;

        // result is always false at this point, so every element is delegated to the base class.
        if (!result) {
            // Execute unmarshalling from base class
            result = super.attributeFromXml(value, stream, context);
        }

        // Raised when the base method returns false for the element name.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class Airspace");
        }

        return result;
    }
}
