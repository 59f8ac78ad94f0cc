/*
 * Converts the summary and chain date of an AbstractEAup to and from a binary stream and XML. It
 * is registered as abstract, so the public unmarshall and fromXml throw, and the protected
 * unmarshall and attributeFromXml fill an object the caller supplies. Binary output is the
 * summary, then a boolean presence flag, then the chain date only when the flag is true. XML
 * output has one child element per present attribute, named after its enum constant. initialise
 * must run before any conversion, because the attribute marshaller fields are null until then.
 */
package selveria.cfmu.airspace.iem.marshaller.fua;

import selveria.cfmu.airspace.iem.fua.AbstractEAup;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public class AbstractEAupMarshaller extends selveria.cfmu.common.iem.marshaller.ClassMarshaller {
    /**
     * These names are written as XML element names and matched back with valueOf.
     */
    public static enum Attributes {
        summary, chainDate
    }

    /**
     * The second argument marks the marshaller as abstract, which matches the throwing unmarshall
     * and fromXml.
     */
    public static final AbstractEAupMarshaller instance = new AbstractEAupMarshaller(AbstractEAup.class, true, false);

    protected AbstractEAupMarshaller(Class<?> cls, boolean isAbstract, boolean isFinal) {
        super(cls, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        _summary = new AttributeMarshaller<Attributes>(selveria.cfmu.airspace.iem.marshaller.fua.EAupSummaryMarshaller.instance.getTypeMarshaller());
        _chainDate = new AttributeMarshaller<Attributes>(selveria.cfmu.common.iem.marshaller.LongTypeMarshaller.instance);
    }

    public AttributeMarshaller<Attributes> _summary;
    public AttributeMarshaller<Attributes> _chainDate;

    @Override
    public void marshall(final Object obj, final BinaryMarshaller<?> stream, final MarshallingContext ctxt) {
        final AbstractEAup object = AbstractEAup.class.cast(obj);
        _summary.marshall(object.getSummary(), stream, ctxt);
        // The chain date is a primitive long, so absence is written as a false flag with no long
        // after it. For example, a chain date that is present writes true followed by the long
        // value.
        boolean isNotNull = !object.isChainDateNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(isNotNull, stream, ctxt);
        if (isNotNull) _chainDate.marshall(object.getChainDate(), stream, ctxt);
    }

    @Override
    public AbstractEAup unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext ctxt) {
        // A concrete object cannot be produced here; readers must use the protected overload with
        // an instance they already hold.
        throw new MarshallerException("Unmarshall operation cannot be invoked on an abstract class marshaller");
    }

    /**
     * Because it is protected, a subclass marshaller can call it after building the concrete
     * object. The read order must mirror marshall.
     */
    protected void unmarshall(final AbstractEAup object, final BinaryUnmarshaller<?> stream, final UnmarshallingContext ctxt) {
        object.setSummary(_summary.unmarshall(stream, ctxt));
        // When the flag is false, no long is read and setChainDate is not called, so the object
        // keeps its default value.
        boolean isNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, ctxt);
        if (isNotNull) object.setChainDate(_chainDate.unmarshallLong(stream, ctxt));
    }

    @Override
    public void toXml(final Object obj, final XmlMarshaller stream, final XmlMarshallingContext ctxt) {
        final AbstractEAup object = AbstractEAup.class.cast(obj);
        if (object.getSummary() != null) {
            stream.startNode(Attributes.summary.name());
            _summary.toXml(object.getSummary(), stream, ctxt);
            stream.endNode();
        }
        // Uses LongTypeMarshaller.instance directly with false as the second argument;
        // attributeFromXml reads the value back with the same argument.
        if (!object.isChainDateNull()) {
            stream.startNode(Attributes.chainDate.name());
            LongTypeMarshaller.instance.toXml(object.getChainDate(), false, stream, ctxt);
            stream.endNode();
        }
    }

    @Override
    public AbstractEAup fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext ctxt) {
        throw new MarshallerException("fromXml operation cannot be invoked on an abstract class marshaller");
    }

    /**
     * Decodes the one child element the stream is on; the caller must move down before the call
     * and move up after it.
     */
    protected boolean attributeFromXml(final AbstractEAup object, final XmlUnmarshaller stream, final XmlUnmarshallingContext ctxt) {
        boolean result = false;
        Attributes attr = null;
        try {
            // An unknown name makes valueOf throw while attr is still null. That exception is
            // ignored, and the check below throws a message naming AbstractEAup. Exceptions raised
            // once attr is set are rethrown as they are.
            attr = Attributes.valueOf(stream.getNodeName());
            switch (attr) {
            case summary:
                object.setSummary(_summary.fromXml(stream, ctxt));
                result = true;
                break;
            case chainDate:
                object.setChainDate(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, ctxt));
                result = true;
                break;
            }
        }
        catch (IllegalArgumentException ix) {
            if (attr != null) {
                throw ix;
            }
        };
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AbstractEAup");
        }
        return result;
    }

}
