/*
 * Carries the one delegate value of an AbstractDbqModLocationCapacity through binary and XML
 * conversion, using an attribute marshaller wrapped around DbqModLocationCapacityMarshaller's type
 * marshaller. That wrapper exists only after initialise, so initialise has to come before any
 * marshall, unmarshall, toXml or XML read. The public unmarshall and fromXml always throw. The
 * protected unmarshall and attributeFromXml populate an instance that something else has
 * constructed.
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
import selveria.cfmu.cua.domain.atfcm.AbstractDbqModLocationCapacity;
import selveria.cfmu.cua.domain.atfcm.DbqModLocationCapacity;

/**
 * Marshaller for class AbstractDbqModLocationCapacity
 */
public class AbstractDbqModLocationCapacityMarshaller extends ClassMarshaller {

    /**
     * Shared instance; the true and false arguments mark the class as abstract and not final.
     */
    public static final AbstractDbqModLocationCapacityMarshaller instance = new AbstractDbqModLocationCapacityMarshaller(
            AbstractDbqModLocationCapacity.class, true, false);

    public enum Attributes {
        delegate;
    }

    /**
     * Stays null until initialise assigns it, and every call that touches it before then fails
     * with NullPointerException.
     */
    public AttributeMarshaller<Attributes> _delegate;
    
    /**
     * Constructor
     * @param type type
     * @param isAbstract abstract status
     * @param isFinal final status
     */
    protected AbstractDbqModLocationCapacityMarshaller(final Class<?> type, final boolean isAbstract,
            final boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        // super.initialise() runs first; the type marshaller is fetched from the shared
        // DbqModLocationCapacityMarshaller instance here rather than when the class loads.
        _delegate = new AttributeMarshaller(DbqModLocationCapacityMarshaller.instance.getTypeMarshaller());
    }

    public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        AbstractDbqModLocationCapacity value = AbstractDbqModLocationCapacity.class.cast(o);
        // No null check on the delegate here, whereas toXml has one, so a null delegate is handed
        // to _delegate as is.
        _delegate.marshall(value.getDelegate(), stream, context);
    }

    @Override
    public AbstractDbqModLocationCapacity unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        throw new MarshallerException("Unmarshall operation cannot be invoked on an abstract class marshaller");
    }
    
    protected void unmarshall(final AbstractDbqModLocationCapacity value, final BinaryUnmarshaller<?> stream,
            final UnmarshallingContext context) {
        // The cast throws ClassCastException if the type marshaller returns anything other than a
        // DbqModLocationCapacity.
        value.setDelegate((DbqModLocationCapacity) _delegate.unmarshall(stream, context));
    }
    
    public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
        AbstractDbqModLocationCapacity value = AbstractDbqModLocationCapacity.class.cast(o);
        // Only a non-null delegate produces a node named delegate; otherwise the element is simply
        // absent from the output.
        if (value.getDelegate() != null) {
            stream.startNode(Attributes.delegate.name());
            _delegate.toXml(value.getDelegate(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public AbstractDbqModLocationCapacity fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        throw new MarshallerException("fromXml operation cannot be invoked on an abstract class marshaller");
    }

    protected boolean attributeFromXml(final AbstractDbqModLocationCapacity value, final XmlUnmarshaller stream,
            final XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
                // Any node name other than "delegate" makes valueOf throw
                // IllegalArgumentException. The catch swallows it, and the check below reports it.
                attribute = Attributes.valueOf(stream.getNodeName());
                switch(attribute) {
                case delegate:
                    value.setDelegate((DbqModLocationCapacity) _delegate.fromXml(stream, context));
                    result = true;
                    break;
                default:
                    break;
                }
        }
        catch (IllegalArgumentException e) {
                // A non-null attribute means the name matched, so the exception came from reading
                // the delegate itself and is passed on unchanged.
                if (attribute != null) {
                        throw e;
                }
                // Do nothing at this level
        }
        // Reached with result false only for an unknown name, for example a node named level gives
        // No attribute level in class AbstractDbqModLocationCapacity; the method never returns
        // false.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AbstractDbqModLocationCapacity");
        }
        return result;
    }
    
}
