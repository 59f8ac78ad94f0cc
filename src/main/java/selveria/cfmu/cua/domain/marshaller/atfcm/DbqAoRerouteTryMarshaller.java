/*
 * Reads and writes DbqAoRerouteTry in binary and XML form; all field handling is left to
 * AbstractDbqAoRerouteMarshaller. This class only creates the Try object, so the parent fills a
 * Try instance rather than the parent type.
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
import selveria.cfmu.cua.domain.atfcm.DbqAoRerouteTry;

public class DbqAoRerouteTryMarshaller extends AbstractDbqAoRerouteMarshaller {

    /**
     * Single shared instance, built at class load with both flags false, meaning neither abstract
     * nor final by the constructor's parameter names.
     */
    public static final DbqAoRerouteTryMarshaller instance = new DbqAoRerouteTryMarshaller(DbqAoRerouteTry.class, false,
            false);

    public static enum Attributes {
        delegate
    }

    protected DbqAoRerouteTryMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
    }

    @Override
    public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        super.marshall(o, stream, context);
    }

    @Override
    public DbqAoRerouteTry unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // Creating the object here is what keeps the Try subtype after reading; the overload below
        // only passes it to the parent to fill.
        final DbqAoRerouteTry value = new DbqAoRerouteTry();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(final DbqAoRerouteTry value, final BinaryUnmarshaller<?> stream,
            final UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
    }

    @Override
    public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
        super.toXml(o, stream, context);
    }

    @Override
    public DbqAoRerouteTry fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        final DbqAoRerouteTry value = new DbqAoRerouteTry();
        // Moves into each child, dispatches it, then climbs back out so the loop continues over
        // siblings.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(final DbqAoRerouteTry value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        boolean result = false;

        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }

        // result is still false here only when the parent also refused the name; the exception
        // then ends the parse of this object.
        if (!result) throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DbqAoRerouteTry");
        return result;
    }
}
