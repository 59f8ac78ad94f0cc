/*
 * Moves the one delegate value of an AbstractDbqVolIdPerRl into and out of binary and XML form
 * through an attribute marshaller built on DbqVolIdPerRlMarshaller's type marshaller. Because
 * initialise creates that attribute marshaller, it must be called before any conversion. The
 * public unmarshall and fromXml always throw. The protected unmarshall and attributeFromXml fill
 * in an instance constructed elsewhere.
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
import selveria.cfmu.cua.domain.atfcm.AbstractDbqVolIdPerRl;
import selveria.cfmu.cua.domain.atfcm.DbqVolIdPerRl;

/**
 * Marshaller for class AbstractDbqVolIdPerRl
 */
public class AbstractDbqVolIdPerRlMarshaller extends ClassMarshaller {

    /**
     * Shared instance, with true marking it abstract and false marking it not final.
     */
    public static final AbstractDbqVolIdPerRlMarshaller instance = new AbstractDbqVolIdPerRlMarshaller(
            AbstractDbqVolIdPerRl.class, true, false);

    public enum Attributes {
        delegate;
    }

    /**
     * Null until initialise; earlier conversion calls that use it throw NullPointerException.
     */
    public AttributeMarshaller<Attributes> _delegate;
    
    /**
     * Constructor
     * @param type type
     * @param isAbstract abstract status
     * @param isFinal final status
     */
    protected AbstractDbqVolIdPerRlMarshaller(final Class<?> type, final boolean isAbstract,
            final boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        // Runs after super.initialise() and takes the type marshaller from the shared
        // DbqVolIdPerRlMarshaller instance.
        _delegate = new AttributeMarshaller(DbqVolIdPerRlMarshaller.instance.getTypeMarshaller());
    }

    public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        AbstractDbqVolIdPerRl value = AbstractDbqVolIdPerRl.class.cast(o);
        // Unlike toXml this writes the delegate whether or not it is null; Class.cast throws
        // ClassCastException for objects of another class.
        _delegate.marshall(value.getDelegate(), stream, context);
    }

    @Override
    public AbstractDbqVolIdPerRl unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        throw new MarshallerException("Unmarshall operation cannot be invoked on an abstract class marshaller");
    }
    
    protected void unmarshall(final AbstractDbqVolIdPerRl value, final BinaryUnmarshaller<?> stream,
            final UnmarshallingContext context) {
        // Mirrors marshall by reading one delegate value; a returned object that is not a
        // DbqVolIdPerRl makes the cast throw ClassCastException.
        value.setDelegate((DbqVolIdPerRl) _delegate.unmarshall(stream, context));
    }
    
    public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
        AbstractDbqVolIdPerRl value = AbstractDbqVolIdPerRl.class.cast(o);
        // A null delegate leaves no node in the output, and reading that XML back leaves the
        // delegate unset.
        if (value.getDelegate() != null) {
            stream.startNode(Attributes.delegate.name());
            _delegate.toXml(value.getDelegate(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public AbstractDbqVolIdPerRl fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        throw new MarshallerException("fromXml operation cannot be invoked on an abstract class marshaller");
    }

    protected boolean attributeFromXml(final AbstractDbqVolIdPerRl value, final XmlUnmarshaller stream,
            final XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
                // valueOf accepts only "delegate" and throws IllegalArgumentException otherwise.
                // The catch defers that to the check below.
                attribute = Attributes.valueOf(stream.getNodeName());
                switch(attribute) {
                case delegate:
                    value.setDelegate((DbqVolIdPerRl) _delegate.fromXml(stream, context));
                    result = true;
                    break;
                default:
                    break;
                }
        }
        catch (IllegalArgumentException e) {
                // Once attribute is set the name was valid, so an IllegalArgumentException thrown
                // while reading the delegate is passed on unchanged.
                if (attribute != null) {
                        throw e;
                }
                // Do nothing at this level
        }
        // Only the delegate branch sets result; a node named rate gives No attribute rate in class
        // AbstractDbqVolIdPerRl, so the method never returns false.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AbstractDbqVolIdPerRl");
        }
        return result;
    }
    
}
