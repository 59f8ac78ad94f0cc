/*
 * Converts DbqMonitoringVolIdAtc objects to and from a binary stream and an XML tree without
 * adding fields of its own. Binary writing, binary reading and XML writing each pass the object to
 * AbstractDbqMonitoringVolIdMarshaller. XML reading creates an empty DbqMonitoringVolIdAtc and
 * sends each child element through attributeFromXml, which also hands the element to the parent.
 * The work specific to this class is creating the concrete DbqMonitoringVolIdAtc when reading.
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
import selveria.cfmu.cua.domain.atfcm.DbqMonitoringVolIdAtc;

public class DbqMonitoringVolIdAtcMarshaller extends AbstractDbqMonitoringVolIdMarshaller
{
/**
 * Shared instance. The constructor is protected, so code outside the package and its subclasses
 * reaches this marshaller through this field.
 */
public static final DbqMonitoringVolIdAtcMarshaller instance = new DbqMonitoringVolIdAtcMarshaller(DbqMonitoringVolIdAtc.class, false, false);


    public enum Attributes
    {
        delegate;
    }


    protected DbqMonitoringVolIdAtcMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        super.initialise();
    }

    /**
     * Writes only the parent's fields, so the binary layout matches the parent's exactly, which is
     * what the typed unmarshall overload reads back.
     */
    @Override
    public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context)
    {
        super.marshall(o, stream, context);
    }

    /**
     * Builds a fresh DbqMonitoringVolIdAtc and fills it through the typed overload, so the parent
     * reads the shared fields straight into the concrete type.
     */
    @Override
    public DbqMonitoringVolIdAtc unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context)
    {
        final DbqMonitoringVolIdAtc value = new DbqMonitoringVolIdAtc();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Reads nothing beyond the parent's fields. Any field added here must be read after the super
     * call, in the order marshall writes it, or the binary stream would be misaligned.
     */
    protected void unmarshall(final DbqMonitoringVolIdAtc value, final BinaryUnmarshaller<?> stream,
            final UnmarshallingContext context)
    {
        super.unmarshall(value, stream, context);
    }

    @Override
    public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context)
    {
        super.toXml(o, stream, context);
    }

    /**
     * For each child element, moveDown enters it, attributeFromXml stores it on value, and moveUp
     * returns to this level before the next hasMoreChildren check. With no children the empty
     * object is returned.
     */
    @Override
    public DbqMonitoringVolIdAtc fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
    {
        final DbqMonitoringVolIdAtc value = new DbqMonitoringVolIdAtc();
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Matches no element names itself and passes every child element to the parent's handler. If
     * the parent returns false, an IllegalArgumentException naming the element stops the read, so
     * an unknown element is never skipped silently.
     */
    protected boolean attributeFromXml(final DbqMonitoringVolIdAtc value, final XmlUnmarshaller stream,
            final XmlUnmarshallingContext context)
    {
        boolean result = false;
        if (!result)
        {
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result)
        {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DbqMonitoringVolIdAtc");
        }
        return result;
    }
}
