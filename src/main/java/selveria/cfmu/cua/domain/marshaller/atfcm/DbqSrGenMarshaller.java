/*
 * Reads and writes DbqSrGen objects in binary and XML form by passing every step to the superclass
 * marshaller, adding no fields of its own. The binary methods call straight through to super. The
 * XML reader builds an empty DbqSrGen, walks its child elements one at a time and lets
 * attributeFromXml assign each one, which here means asking the superclass and failing on any
 * element it does not accept.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.DbqSrGen;

/**
 * Binary and XML marshaller for <code>DbqSrGen</code>.
 */
public class DbqSrGenMarshaller extends AbstractDbqSrMarshaller {

    public static enum Attributes {
delegate,
    }

    /**
     * Shared instance bound to DbqSrGen, with both the isAbstract and isFinal flags set to false.
     */
    public static final DbqSrGenMarshaller instance =
        new DbqSrGenMarshaller(DbqSrGen.class, false, false);

    protected DbqSrGenMarshaller(final Class<?> type, final boolean isAbstract,
                                 final boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    public void initialise() {
        super.initialise();
    }

    public void marshall(final Object o, final BinaryMarshaller<?> stream,
                         final MarshallingContext context) {
        super.marshall(o, stream, context);
    }

    public DbqSrGen unmarshall(final BinaryUnmarshaller<?> stream,
                               final UnmarshallingContext context) {
        // The object is created here and filled through the protected overload, so the superclass
        // populates the fields it owns in place.
        DbqSrGen value = new DbqSrGen();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(final DbqSrGen value,
                              final BinaryUnmarshaller<?> stream,
                              final UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
    }

    public void toXml(final Object o, final XmlMarshaller stream,
                      final XmlMarshallingContext context) {
        super.toXml(o, stream, context);
    }

    public DbqSrGen fromXml(final XmlUnmarshaller stream,
                            final XmlUnmarshallingContext context) {
        DbqSrGen value = new DbqSrGen();
        // Each child is entered with moveDown and left with moveUp, so the cursor is back on the
        // parent before hasMoreChildren is checked again; an unrecognised child ends the read with
        // an exception rather than being skipped.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(final DbqSrGen value,
                                       final XmlUnmarshaller stream,
                                       final XmlUnmarshallingContext context) {
        boolean result = false;
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        // This class has no attributes of its own, so an element the superclass rejects is an
        // error naming the node; the method therefore returns true or throws, never false.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() +
                                               " in class DbqSrGen");
        }
        return result;
    }

}
