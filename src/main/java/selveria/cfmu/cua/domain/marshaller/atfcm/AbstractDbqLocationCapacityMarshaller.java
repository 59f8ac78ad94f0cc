/*
 * Converts AbstractDbqLocationCapacity objects to and from binary and XML form by passing their
 * one delegate value to an attribute marshaller built on DbqLocationCapacityMarshaller's type
 * marshaller. initialise must run before any conversion, because it creates that attribute
 * marshaller. The public unmarshall and fromXml always throw. Reading goes through the protected
 * unmarshall and attributeFromXml instead, which fill an instance created elsewhere.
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
import selveria.cfmu.cua.domain.atfcm.AbstractDbqLocationCapacity;
import selveria.cfmu.cua.domain.atfcm.DbqLocationCapacity;

/**
 * Marshaller for class AbstractDbqLocationCapacity
 */
public class AbstractDbqLocationCapacityMarshaller extends ClassMarshaller {

    /**
     * Shared instance, flagged abstract (true) and not final (false) for the ClassMarshaller
     * constructor.
     */
    public static final AbstractDbqLocationCapacityMarshaller instance = new AbstractDbqLocationCapacityMarshaller(
            AbstractDbqLocationCapacity.class, true, false);

    public enum Attributes {
        delegate;
    }

    /**
     * Null until initialise runs, so any conversion that reaches it earlier throws
     * NullPointerException.
     */
    public AttributeMarshaller<Attributes> _delegate;
    
    /**
     * Constructor
     * @param type type
     * @param isAbstract abstract status
     * @param isFinal final status
     */
    protected AbstractDbqLocationCapacityMarshaller(final Class<?> type, final boolean isAbstract,
            final boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        _delegate = new AttributeMarshaller(DbqLocationCapacityMarshaller.instance.getTypeMarshaller());
    }

    public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        AbstractDbqLocationCapacity value = AbstractDbqLocationCapacity.class.cast(o);
        // Writes the delegate with no null test, unlike toXml, so how a null delegate is encoded
        // is left to _delegate. Class.cast rejects an object of another type with
        // ClassCastException.
        _delegate.marshall(value.getDelegate(), stream, context);
    }

    @Override
    public AbstractDbqLocationCapacity unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        throw new MarshallerException("Unmarshall operation cannot be invoked on an abstract class marshaller");
    }
    
    protected void unmarshall(final AbstractDbqLocationCapacity value, final BinaryUnmarshaller<?> stream,
            final UnmarshallingContext context) {
        // Reads back the single value that marshall writes, in the same position of the stream.
        value.setDelegate((DbqLocationCapacity) _delegate.unmarshall(stream, context));
    }
    
    public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
        AbstractDbqLocationCapacity value = AbstractDbqLocationCapacity.class.cast(o);
        // A null delegate yields no node at all, so reading this XML back leaves the delegate
        // unset.
        if (value.getDelegate() != null) {
            stream.startNode(Attributes.delegate.name());
            _delegate.toXml(value.getDelegate(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public AbstractDbqLocationCapacity fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        throw new MarshallerException("fromXml operation cannot be invoked on an abstract class marshaller");
    }

    protected boolean attributeFromXml(final AbstractDbqLocationCapacity value, final XmlUnmarshaller stream,
            final XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
                // valueOf throws IllegalArgumentException for any name other than "delegate", and
                // the catch turns that into the message below.
                attribute = Attributes.valueOf(stream.getNodeName());
                switch(attribute) {
                case delegate:
                    value.setDelegate((DbqLocationCapacity) _delegate.fromXml(stream, context));
                    result = true;
                    break;
                default:
                    break;
                }
        }
        catch (IllegalArgumentException e) {
                // attribute is non-null only after valueOf succeeded, so an
                // IllegalArgumentException from _delegate.fromXml or setDelegate is rethrown as it
                // is rather than reported as an unknown attribute.
                if (attribute != null) {
                        throw e;
                }
                // Do nothing at this level
        }
        // result turns true only in the delegate case, so the method either returns true or
        // throws; a node named speed gives No attribute speed in class
        // AbstractDbqLocationCapacity.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AbstractDbqLocationCapacity");
        }
        return result;
    }
    
}
