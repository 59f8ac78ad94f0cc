/*
 * Maps the single delegate value of an AbstractDbqMonitoringVolId to and from binary and XML
 * through an attribute marshaller built on DbqMonitoringVolIdMarshaller's type marshaller.
 * initialise creates that attribute marshaller, so it must run before any conversion. The public
 * unmarshall and fromXml always throw. Only the protected unmarshall and attributeFromXml read
 * data, and they fill an instance built elsewhere.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.AbstractDbqMonitoringVolId;
import selveria.cfmu.cua.domain.atfcm.DbqMonitoringVolId;

/**
 * Marshaller for class AbstractDbqMonitoringVolId
 */
public class AbstractDbqMonitoringVolIdMarshaller extends ClassMarshaller {

    /**
     * Shared instance, declared abstract (true) and not final (false).
     */
    public static final AbstractDbqMonitoringVolIdMarshaller instance = new AbstractDbqMonitoringVolIdMarshaller(
            AbstractDbqMonitoringVolId.class, true, false);

    public enum Attributes {
        delegate;
    }

    /**
     * Null until initialise runs; any conversion call before that throws NullPointerException.
     */
    public AttributeMarshaller<Attributes> _delegate;
    
    /**
     * Constructor
     * @param type type
     * @param isAbstract abstract status
     * @param isFinal final status
     */
    protected AbstractDbqMonitoringVolIdMarshaller(final Class<?> type, final boolean isAbstract,
            final boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        // The delegate type marshaller comes from the shared DbqMonitoringVolIdMarshaller
        // instance, looked up after super.initialise() has run.
        _delegate = new AttributeMarshaller(DbqMonitoringVolIdMarshaller.instance.getTypeMarshaller());
    }

    public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        AbstractDbqMonitoringVolId value = AbstractDbqMonitoringVolId.class.cast(o);
        // The delegate is written even when null, unlike toXml; Class.cast throws
        // ClassCastException for a value of another type.
        _delegate.marshall(value.getDelegate(), stream, context);
    }

    @Override
    public AbstractDbqMonitoringVolId unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        throw new MarshallerException("Unmarshall operation cannot be invoked on an abstract class marshaller");
    }
    
    protected void unmarshall(final AbstractDbqMonitoringVolId value, final BinaryUnmarshaller<?> stream,
            final UnmarshallingContext context) {
        // Must consume exactly what marshall wrote, one delegate value, or later reads on the
        // stream go out of step.
        value.setDelegate((DbqMonitoringVolId) _delegate.unmarshall(stream, context));
    }
    
    public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
        AbstractDbqMonitoringVolId value = AbstractDbqMonitoringVolId.class.cast(o);
        // Skips the delegate node entirely when the delegate is null, so a later XML read leaves
        // it unset.
        if (value.getDelegate() != null) {
            stream.startNode(Attributes.delegate.name());
            _delegate.toXml(value.getDelegate(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public AbstractDbqMonitoringVolId fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        throw new MarshallerException("fromXml operation cannot be invoked on an abstract class marshaller");
    }

    protected boolean attributeFromXml(final AbstractDbqMonitoringVolId value, final XmlUnmarshaller stream,
            final XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
                // valueOf rejects every name but "delegate" with IllegalArgumentException, which
                // is caught and rethrown below with the node name.
                attribute = Attributes.valueOf(stream.getNodeName());
                switch(attribute) {
                case delegate:
                    value.setDelegate((DbqMonitoringVolId) _delegate.fromXml(stream, context));
                    result = true;
                    break;
                default:
                    break;
                }
        }
        catch (IllegalArgumentException e) {
                // The name matched when attribute is set, so an IllegalArgumentException raised
                // while reading the delegate propagates as it is.
                if (attribute != null) {
                        throw e;
                }
                // Do nothing at this level
        }
        // Only the delegate case sets result, so a node named zone ends in No attribute zone in
        // class AbstractDbqMonitoringVolId, and a normal return is always true.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AbstractDbqMonitoringVolId");
        }
        return result;
    }
    
}
