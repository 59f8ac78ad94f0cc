/*
 * Converts DbqStopSimul query objects to and from a binary stream and XML, adding a single
 * creatorAnuId string after the fields QueryMarshaller handles. initialise creates the one
 * attribute marshaller that the binary and XML methods share. Binary output writes the superclass
 * fields and then creatorAnuId, and unmarshall reads them back in that order. XML output writes a
 * creatorAnuId child only when the value is non-null, and fromXml accepts it alongside any element
 * the superclass recognises.
 */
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
import selveria.cfmu.cua.domain.atfcm.DbqStopSimul;

/**
 * Binary and XML marshaller for <code>DbqStopSimul</code>.
 */
public class DbqStopSimulMarshaller extends QueryMarshaller {

    public static enum Attributes {
creatorAnuId,
    }

    public static final DbqStopSimulMarshaller instance =
        new DbqStopSimulMarshaller(DbqStopSimul.class, false, false);

    /**
     * Assigned in initialise, after super.initialise; it stays null until then.
     */
    public AttributeMarshaller<Attributes> _creatorAnuId;

    protected DbqStopSimulMarshaller(final Class<?> type,
                                     final boolean isAbstract,
                                     final boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    public void initialise() {
        super.initialise();
        _creatorAnuId =
                new AttributeMarshaller<Attributes>(
                        StringTypeMarshaller.instance);
    }

    public void marshall(final Object o, final BinaryMarshaller<?> stream,
                         final MarshallingContext context) {
        super.marshall(o, stream, context);
        final DbqStopSimul value = DbqStopSimul.class.cast(o);
        // Written after the superclass fields, matching the read order in unmarshall.
        _creatorAnuId.marshall(value.getCreatorAnuId(), stream, context);
    }

    public DbqStopSimul unmarshall(final BinaryUnmarshaller<?> stream,
                                   final UnmarshallingContext context) {
        DbqStopSimul value = new DbqStopSimul();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(final DbqStopSimul value,
                              final BinaryUnmarshaller<?> stream,
                              final UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        value.setCreatorAnuId((String) _creatorAnuId.unmarshall(stream, context));
    }

    public void toXml(final Object o, final XmlMarshaller stream,
                      final XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        final DbqStopSimul value = DbqStopSimul.class.cast(o);
        // A null creatorAnuId produces no element, so reading the XML back never calls
        // setCreatorAnuId.
        if (value.getCreatorAnuId() != null) {
            stream.startNode(Attributes.creatorAnuId.name());
            _creatorAnuId.toXml(value.getCreatorAnuId(), stream, context);
            stream.endNode();
        }
    }

    public DbqStopSimul fromXml(final XmlUnmarshaller stream,
                                final XmlUnmarshallingContext context) {
        DbqStopSimul value = new DbqStopSimul();
        // Children are processed one at a time, and any element that neither this class nor the
        // superclass knows aborts the read with an exception.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(final DbqStopSimul value,
                                       final XmlUnmarshaller stream,
                                       final XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // For a node named creatorAnuId, valueOf returns that constant; any other name throws,
            // and with attribute still null the exception is swallowed so the superclass is asked
            // instead.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case creatorAnuId:
                    value
                            .setCreatorAnuId(
                                    (String) _creatorAnuId.fromXml(stream,
                                                          context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException e) {
            // A matched name whose value fails with IllegalArgumentException is rethrown as is,
            // not passed to the superclass.
            if (attribute != null) {
                throw e;
            }
        }
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() +
                                               " in class DbqStopSimul");
        }
        return result;
    }

}
