/*
 * Reads and writes TimeHHMMDate values in binary and XML form through one shared instance, and
 * hands all field-level work to AbstractDateMarshaller. The binary read builds an empty
 * TimeHHMMDate and lets the superclass fill it. The XML read visits each child element of the
 * current node and passes it to attributeFromXml. That method accepts only names the superclass
 * recognises and throws for any other name.
 */
package selveria.cfmu.cua.domain.marshaller;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.TimeHHMMDate;

/**
 * Marshaller for {@linkplain TimeHHMMDate}; the conversion to and from date objects
 * is done by the superclass.
 * @see AbstractDateMarshaller
 */
public final class TimeHHMMDateMarshaller extends AbstractDateMarshaller {

    /**
     * Shared instance, created as concrete (isAbstract false) and final (isFinal true). The
     * constructor is protected, so callers outside the package reach the marshaller through this
     * field.
     */
    public static final TimeHHMMDateMarshaller instance = new TimeHHMMDateMarshaller(TimeHHMMDate.class, false, true);

    /**
     * Enumeration of the relevant attributes of {@linkplain TimeHHMMDate}
     */
    public static enum Attributes {
        /**
         * Names time as the only attribute of this type. None of the methods here read this enum;
         * node names are matched by the superclass.
         */
        time
    }

    protected TimeHHMMDateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * {@inheritDoc}
     */
    public void initialise() {
        super.initialise();
    }

//----- Binary serialisation methods ------------------------------------------

    /**
     * {@inheritDoc}
     */
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        super.marshall(o, stream, context);
    }

    /**
     * {@inheritDoc}
     */
    public TimeHHMMDate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // A new TimeHHMMDate is filled in place by the protected overload, so each binary read
        // returns its own object.
        TimeHHMMDate value = new TimeHHMMDate();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * {@inheritDoc}
     */
    protected void unmarshall(TimeHHMMDate value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
    }

//----- XML serialisation methods ---------------------------------------------

    /**
     * {@inheritDoc}
     */
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
    }

    /**
     * {@inheritDoc}
     */
    public TimeHHMMDate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        TimeHHMMDate value = new TimeHHMMDate();
        // The stream must be positioned on the TimeHHMMDate element. Each moveDown is paired with
        // a moveUp so that hasMoreChildren next looks at the following sibling. With no children
        // the new, unfilled value is returned; an unknown child aborts the whole read.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * {@inheritDoc}
     */
    protected boolean attributeFromXml(TimeHHMMDate value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        // The flag starts false, so the superclass is always asked. A false answer means it did
        // not recognise the node name; for example, a child named date yields "No attribute date
        // in class TimeHHMMDate".
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class TimeHHMMDate");
        }
        return result;
    }
}
