package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.DbqModLocationCapacityAd;

/**
 * Marshaller class for the DbqModLocationCapacityAd domain class
 */
public class DbqModLocationCapacityAdMarshaller extends AbstractDbqModLocationCapacityMarshaller {
    /**
     * Singleton instance for the DbqModLocationCapacityAdMarshaller case
     */
    public static final DbqModLocationCapacityAdMarshaller instance = new DbqModLocationCapacityAdMarshaller(DbqModLocationCapacityAd.class, false, false);

    /**
     * Attribute enumerated type for the DbqModLocationCapacityAd case.
     * The value of each element from this enum is the corresponding attribute name.
     */
    public static enum Attributes {
        delegate;
    }

    /**
     * Protected constructor
     */
    protected DbqModLocationCapacityAdMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super((type), isAbstract, isFinal);

    }

    /**
     * @{inheritDoc}
     */
    public void initialise() {
        // Initialise superclass
        super.initialise();
    }

    /**
     * @{inheritDoc}
     */
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Marshall superclass
        super.marshall(o, stream, context);
    }

    /**
     * @{inheritDoc}
     */
    public DbqModLocationCapacityAd unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // First create the object, then unmarshall into it
        DbqModLocationCapacityAd value = new DbqModLocationCapacityAd();
        // The concrete type is created here and the superclass fills in every field. This class
        // adds nothing to the binary form.
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Unmarshall an object
     *
     * @param value The object to unmarshall to
     * @param stream The stream to unmarshall from
     * @param context The context
     */
    protected void unmarshall(DbqModLocationCapacityAd value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Unmarshall superclass
        super.unmarshall(value, stream, context);

    }

    /**
     * @{inheritDoc}
     */
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        // Marshall superclass
        super.toXml(o, stream, context);
    }

    /**
     * @{inheritDoc}
     */
    public DbqModLocationCapacityAd fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // Every child element belongs to a superclass attribute, because this class handles no
        // element names of its own.
        final DbqModLocationCapacityAd value = new DbqModLocationCapacityAd();

        while (stream.hasMoreChildren()) {
            stream.moveDown();

            // The result is not checked because an unrecognised element throws rather than
            // returning false.
            attributeFromXml(value, stream, context);

            stream.moveUp();
        }

        return value;
    }

    /**
     * Unmarshall an attribute from XML
     *
     * @param value The object to unmarshall to
     * @param stream The stream to unmarshall from
     * @param context The context
     *
     * @return true if the attribute was actually unmarshalled
     */
    protected boolean attributeFromXml(DbqModLocationCapacityAd value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // Unmarshall from super class
        boolean result = false;

        // Always taken, since result starts false. Every element goes straight to the superclass.
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }

        if (!result) {
            // Thrown for any element the superclass chain does not recognise. It aborts the whole
            // fromXml call and names the offending element.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DbqModLocationCapacityAd");
        }

        return result;
    }
}
