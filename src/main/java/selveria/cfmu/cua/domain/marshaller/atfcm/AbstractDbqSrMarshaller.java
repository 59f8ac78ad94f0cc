/*
 * Converts AbstractDbqSr objects, whose only converted value is a delegate, to and from binary and
 * XML by way of an attribute marshaller built on DbqSrMarshaller's type marshaller. initialise
 * builds that attribute marshaller and must precede any conversion. The public unmarshall and
 * fromXml always throw. The protected unmarshall and attributeFromXml fill an instance created by
 * another caller.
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
import selveria.cfmu.cua.domain.atfcm.AbstractDbqSr;
import selveria.cfmu.cua.domain.atfcm.DbqSr;

/**
 * Marshaller for class AbstractDbqSr
 */
public class AbstractDbqSrMarshaller extends ClassMarshaller {

    /**
     * Shared instance, flagged abstract and not final.
     */
    public static final AbstractDbqSrMarshaller instance = new AbstractDbqSrMarshaller(
            AbstractDbqSr.class, true, false);

    public enum Attributes {
        delegate;
    }

    /**
     * Assigned only in initialise; before that, conversions that use it throw
     * NullPointerException.
     */
    public AttributeMarshaller<Attributes> _delegate;
    
    /**
     * Constructor
     * @param type type
     * @param isAbstract abstract status
     * @param isFinal final status
     */
    protected AbstractDbqSrMarshaller(final Class<?> type, final boolean isAbstract,
            final boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        _delegate = new AttributeMarshaller(DbqSrMarshaller.instance.getTypeMarshaller());
    }

    public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        AbstractDbqSr value = AbstractDbqSr.class.cast(o);
        // Passes the delegate on without a null check, in contrast to toXml; a wrong object type
        // fails in Class.cast with ClassCastException.
        _delegate.marshall(value.getDelegate(), stream, context);
    }

    @Override
    public AbstractDbqSr unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        throw new MarshallerException("Unmarshall operation cannot be invoked on an abstract class marshaller");
    }
    
    protected void unmarshall(final AbstractDbqSr value, final BinaryUnmarshaller<?> stream,
            final UnmarshallingContext context) {
        // Reads the one value marshall writes; the cast throws ClassCastException if anything but
        // a DbqSr comes back.
        value.setDelegate((DbqSr) _delegate.unmarshall(stream, context));
    }
    
    public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
        AbstractDbqSr value = AbstractDbqSr.class.cast(o);
        // With a null delegate nothing is emitted, so an XML round trip leaves the delegate null.
        if (value.getDelegate() != null) {
            stream.startNode(Attributes.delegate.name());
            _delegate.toXml(value.getDelegate(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public AbstractDbqSr fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        throw new MarshallerException("fromXml operation cannot be invoked on an abstract class marshaller");
    }

    protected boolean attributeFromXml(final AbstractDbqSr value, final XmlUnmarshaller stream,
            final XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
                // Names other than "delegate" make valueOf throw IllegalArgumentException, which
                // is reported below.
                attribute = Attributes.valueOf(stream.getNodeName());
                switch(attribute) {
                case delegate:
                    value.setDelegate((DbqSr) _delegate.fromXml(stream, context));
                    result = true;
                    break;
                default:
                    break;
                }
        }
        catch (IllegalArgumentException e) {
                // Set attribute means valueOf matched, so an IllegalArgumentException from the
                // delegate read is rethrown untouched.
                if (attribute != null) {
                        throw e;
                }
                // Do nothing at this level
        }
        // result is true only after the delegate case, so a node named sector gives No attribute
        // sector in class AbstractDbqSr; the method returns true or throws.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AbstractDbqSr");
        }
        return result;
    }
    
}
