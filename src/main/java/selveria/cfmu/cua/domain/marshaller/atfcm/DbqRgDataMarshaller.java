package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.atfcm.DbqRgData;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;

/**
 * Marshaller for DbqRgData. After the superclass fields, regulationId is carried as a String and
 * unused as a DateTime, in that order.
 */
public class DbqRgDataMarshaller extends QueryMarshaller {

    public static final DbqRgDataMarshaller instance =
        new DbqRgDataMarshaller(DbqRgData.class,
                                false,
                                false);

    /**
     * The constant names are the XML node names used by toXml and matched by valueOf.
     */
    public static enum Attributes {
        regulationId,
        unused
    }

    /** The regulationId attribute marshaller. */
    public AttributeMarshaller<Attributes> _regulationId;
    /** The unused attribute marshaller. */
    public AttributeMarshaller<Attributes> _unused;

    /**
     * Creates a new instance of DbqRgDataMarshaller.
     *
     * @param type
     *            The class that will be marshalled/unmarshalled by this
     *            marshaller.
     * @param isAbstract
     *            whether the marshalled class is abstract
     * @param isFinal
     *            whether the marshalled class is final
     */
    protected DbqRgDataMarshaller(final Class<?> type,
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

        _regulationId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        // unused is still written and read in both forms. Dropping it would shift the binary
        // layout and make its XML node unknown.
        _unused = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void marshall(final Object o,
                         final BinaryMarshaller<?> stream,
                         final MarshallingContext context) {
        super.marshall(o, stream, context);

        final DbqRgData value = DbqRgData.class.cast(o);

        // This is the wire order, regulationId then unused, and it must match unmarshall.
        _regulationId.marshall(value.getRegulationId(),
                               stream,
                               context);
        _unused.marshall(value.getUnused(),
                         stream,
                         context);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public DbqRgData unmarshall(final BinaryUnmarshaller<?> stream,
                                                         final UnmarshallingContext context) {
        final DbqRgData value = new DbqRgData();

        unmarshall(value, stream, context);

        return value;
    }

    /**
     * Unmarshalls the content of the stream in the given DbqRgData.
     *
     * @param value the DbqRgData to unmarshall content into
     * @param stream the stream to read content from
     * @param context contains information for the unmarshalling process
     */
    protected void unmarshall(final DbqRgData value,
                              final BinaryUnmarshaller<?> stream,
                              final UnmarshallingContext context) {
        super.unmarshall(value, stream, context);

        // Reads in the same order as marshall, after the superclass part.
        value.setRegulationId((String) _regulationId.unmarshall(stream,
                                                                                             context));
        value.setUnused((DateTime) _unused.unmarshall(stream,
                                                                                    context));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void toXml(Object o,
                      XmlMarshaller stream,
                      XmlMarshallingContext context) {
        super.toXml(o, stream, context);

        DbqRgData value = DbqRgData.class.cast(o);

        // Null fields are left out of the XML, and a missing node leaves the field as the
        // constructor set it.
        if (value.getRegulationId() != null) {
            stream.startNode(Attributes.regulationId.name());
            _regulationId.toXml(value.getRegulationId(),
                                stream,
                                context);
            stream.endNode();
        }

        if (value.getUnused() != null) {
            stream.startNode(Attributes.unused.name());
            _unused.toXml(value.getUnused(),
                          stream,
                          context);
            stream.endNode();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public DbqRgData fromXml(XmlUnmarshaller stream,
                                                          XmlUnmarshallingContext context) {
        final DbqRgData value = new DbqRgData();

        // Child nodes may come in any order. A repeated node overwrites the earlier value.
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
     * @param value the DbqRgData object to unmarshall into
     * @param stream the stream to read content from
     * @param context contains information for the unmarshalling process
     */
    protected boolean attributeFromXml(DbqRgData value,
                                       XmlUnmarshaller stream,
                                       XmlUnmarshallingContext context) {
        boolean result = false;

        Attributes attribute = null;
        try {
            // An unknown name makes valueOf throw IllegalArgumentException, which hands the node
            // to the superclass.
            attribute = Attributes.valueOf(stream.getNodeName());

            switch (attribute) {
                case regulationId:
                    value.setRegulationId((String) _regulationId.fromXml(stream,
                                                                                   context));
                    result = true;
                    break;
                case unused:
                    value.setUnused((DateTime) _unused.fromXml(stream,
                                                                            context));
                    result = true;
                    break;
                default:
                    // Do nothing
                    break;
            }
        } catch (final IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
            // value is not one of the attributes of this
            // class
        }
        // An IllegalArgumentException raised while reading a known node does not reach here; it
        // is passed on to the caller.
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result) {
            // A node unknown here and in every superclass aborts XML reading.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName()
                                               + " in class DbqRgData");
        }
        return result;
    }

}
