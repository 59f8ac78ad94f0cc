package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.DbqFlightGeneralLstTv;

/**
 * Stateless marshaller used through its static instance. Binary and XML field handling is passed
 * on to AbstractDbqFlightGeneralMarshaller; only creating DbqFlightGeneralLstTv objects is
 * specific to this class.
 */
public class DbqFlightGeneralLstTvMarshaller extends AbstractDbqFlightGeneralMarshaller // SUPPRESS CHECKSTYLE MagicNumber
{
    /**
     * Instance of this {@link selveria.cfmu.common.iem.marshaller.AbstractMarshaller}
     */
    public static final DbqFlightGeneralLstTvMarshaller instance = new DbqFlightGeneralLstTvMarshaller(
        selveria.cfmu.cua.domain.atfcm.DbqFlightGeneralLstTv.class, false, false);

    /**
     * Fields used for XML Serialisation
     */
    public enum Attributes {
        delegate
    }

    /**
     * Protected constructor to ensure unique instance of this {@link selveria.cfmu.common.iem.marshaller.AbstractMarshaller}
     * @param type
     * @param isAbstract
     * @param isFinal
     */
    protected DbqFlightGeneralLstTvMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * {@inheritDoc}
     */
    public void initialise() {
        super.initialise();
    }

    /**
     * {@inheritDoc}
     */
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        super.marshall(o, stream, context);
    }

    /**
     * {@inheritDoc}
     */
    public DbqFlightGeneralLstTv unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // The public overload creates the object and the protected overload fills it, so the
        // parent's binary read logic is reused.
        DbqFlightGeneralLstTv value = new DbqFlightGeneralLstTv();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * {@inheritDoc}
     */
    protected void unmarshall(DbqFlightGeneralLstTv value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
    }

    /**
     * {@inheritDoc}
     */
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
    }

    /**
     * {@inheritDoc}
     */
    public DbqFlightGeneralLstTv fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // Default initialisation
        DbqFlightGeneralLstTv value = new DbqFlightGeneralLstTv(); // SUPPRESS CHECKSTYLE Indentation

        // Each child element is read between a moveDown and a moveUp, so the cursor is back on the
        // parent before the next hasMoreChildren test. An element with no children yields a newly
        // constructed object.
        while (stream.hasMoreChildren()) { // SUPPRESS CHECKSTYLE Indentation
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    /**
     * Method invoked by XML unmarshaller for the deserialisation of an attribute
     * @param value AbstractDbqFlightGeneral object
     * @param stream XML unmarshaller
     * @param context XML unmarshalling context
     * @return true if the current attribute has been identified and deserialised
     */
    @SuppressWarnings("unused") // SUPPRESS CHECKSTYLE UnusedFormalParameter
    protected boolean attributeFromXml(DbqFlightGeneralLstTv value, XmlUnmarshaller stream,
        XmlUnmarshallingContext context) {
        boolean result = false; // SUPPRESS CHECKSTYLE Indentation
        if (!result) {
            // This class matches no node names of its own, so every attribute must be recognised
            // by the parent marshaller.
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result) { // SUPPRESS CHECKSTYLE Indentation
            // An unrecognised child element aborts the whole fromXml call instead of being
            // skipped. The message names the offending node.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName()
                + " in class DbqFlightGeneralLstTv");
        }

        return result;
    }
}
