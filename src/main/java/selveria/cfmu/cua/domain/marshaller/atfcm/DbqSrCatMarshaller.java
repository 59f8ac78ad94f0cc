package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.DbqSrCat;

/**
 * Marshaller for DbqSrCat. It adds no fields of its own, so its binary and XML content is exactly
 * what AbstractDbqSrMarshaller writes and reads.
 */
public class DbqSrCatMarshaller extends AbstractDbqSrMarshaller {

    public static final DbqSrCatMarshaller instance =
        new DbqSrCatMarshaller(DbqSrCat.class,
                               false,
                               false);

    public static enum Attributes {
        delegate
    }

    /**
     * Creates a new instance of DbqSrCatMarshaller.
     *
     * @param type
     *            The class that will be marshalled/unmarshalled by this
     *            marshaller.
     * @param isAbstract
     *            whether the marshalled class is abstract
     * @param isFinal
     *            whether the marshalled class is final
     */
    protected DbqSrCatMarshaller(final Class<?> type,
                                           final boolean isAbstract,
                                           final boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void initialise() {
        super.initialise();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void marshall(final Object o,
                         final BinaryMarshaller<?> stream,
                         final MarshallingContext context) {
        super.marshall(o, stream, context);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public DbqSrCat unmarshall(final BinaryUnmarshaller<?> stream,
                                                          final UnmarshallingContext context) {
        // The concrete DbqSrCat is created here. The protected overload then fills it with the
        // superclass fields.
        final DbqSrCat value = new DbqSrCat();

        unmarshall(value, stream, context);

        return value;
    }

    /**
     * Unmarshalls the content of the stream in the given DbqSrCat.
     *
     * @param value the DbqSrCat to unmarshall content into
     * @param stream the stream to read content from
     * @param context contains information for the unmarshalling process
     */
    protected void unmarshall(final DbqSrCat value,
                              final BinaryUnmarshaller<?> stream,
                              final UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void toXml(Object o,
                      XmlMarshaller stream,
                      XmlMarshallingContext context) {
        super.toXml(o, stream, context);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public DbqSrCat fromXml(XmlUnmarshaller stream,
                                                         XmlUnmarshallingContext context) {
        // Builds a DbqSrCat and passes every child node to attributeFromXml. A repeated node
        // overwrites the earlier value.
        final DbqSrCat value = new DbqSrCat();

        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Recognizes the attribute name as input stream nodeName and calls fromXML
     * on the correct marshaller.
     *
     * @return true if the attribute was recognized
     * @param value the DbqSrCat object to unmarshall into
     * @param stream the stream to read content from
     * @param context contains information for the unmarshalling process
     */
    protected boolean attributeFromXml(DbqSrCat value,
                                       XmlUnmarshaller stream,
                                       XmlUnmarshallingContext context) {
        // result starts false, so every node name goes to the superclass. A name the superclass
        // does not know ends in IllegalArgumentException, and true is the only value ever
        // returned.
        boolean result = false;

        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName()
                                               + " in class DbqSrCat");
        }
        return result;
    }

}
