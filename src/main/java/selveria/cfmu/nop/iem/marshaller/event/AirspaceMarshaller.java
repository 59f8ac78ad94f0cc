/*
 * Writes and reads the Airspace fields envUid, name and composedAirspaces on top of whatever
 * LocationMarshaller handles, for both a binary stream and XML. initialise must run first to build
 * the three attribute marshallers. Each direction calls the superclass before its own fields.
 * Binary output is therefore the inherited fields followed by envUid, name and the list, and the
 * reader consumes them in that same order. The public unmarshall and fromXml throw, so subclasses
 * create the instance and call the protected unmarshall and attributeFromXml to fill it.
 */
package selveria.cfmu.nop.iem.marshaller.event;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ListTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.nop.iem.event.Airspace;

import java.util.List;

public class AirspaceMarshaller extends LocationMarshaller {

    /**
     * Built with isAbstract true, which matches the public unmarshall and fromXml refusing to
     * build an Airspace themselves.
     */
    public static final AirspaceMarshaller instance = new AirspaceMarshaller(Airspace.class, true, false);

    /**
     * Constant names double as XML element names. id and locations have no case in
     * attributeFromXml, so those elements fall through to the superclass.
     */
    public static enum Attributes {
        id, locations, envUid, name, composedAirspaces
    }

    public AttributeMarshaller<Attributes> _envUid;

    public AttributeMarshaller<Attributes> _name;

    public AttributeMarshaller<Attributes> _composedAirspaces;

    protected AirspaceMarshaller(final Class<?> type, final boolean isAbstract,
            final boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        // The three fields stay null until this runs, so initialise must precede any marshalling
        // call.
        super.initialise();
        _envUid = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _name = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        // The list elements use the String marshaller, matching the List<String> cast applied when
        // reading.
        _composedAirspaces =
            new AttributeMarshaller<Attributes>(new ListTypeMarshaller(
                    StringTypeMarshaller.instance));
    }

    @Override
    public void marshall(final Object o, final BinaryMarshaller<?> stream,
                         final MarshallingContext context) {
        // Superclass fields go first; moving this call would shift every position the reader
        // expects.
        super.marshall(o, stream, context);
        final Airspace value = Airspace.class.cast(o);
        _envUid.marshall(value.getEnvUid(), stream, context);
        _name.marshall(value.getName(), stream, context);
        _composedAirspaces.marshall(value.getComposedAirspaces(), stream, context);
    }

    @Override
    public Airspace unmarshall(final BinaryUnmarshaller<?> stream,
                               final UnmarshallingContext context) {
        throw new MarshallerException(
                "Unmarshall operation cannot be invoked on an abstract class marshaller");
    }

    /**
     * Reads into a caller-supplied Airspace in exactly the order marshall writes. The cast to
     * List<String> is unchecked, hence the suppression.
     */
    @SuppressWarnings("unchecked")
    protected void unmarshall(final Airspace value, final BinaryUnmarshaller<?> stream,
                              final UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        value.setEnvUid((String) _envUid.unmarshall(stream, context));
        value.setName((String) _name.unmarshall(stream, context));
        value.setComposedAirspaces((List<String>) _composedAirspaces.unmarshall(stream, context));
    }

    @Override
    public void toXml(final Object o, final XmlMarshaller stream,
                      final XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        final Airspace value = Airspace.class.cast(o);
        // A null field gets no element at all. On reading, its setter is then never called, and
        // the field keeps whatever the new object starts with.
        if (value.getEnvUid() != null) {
            stream.startNode(Attributes.envUid.name());
            _envUid.toXml(value.getEnvUid(), stream, context);
            stream.endNode();
        }
        if (value.getName() != null) {
            stream.startNode(Attributes.name.name());
            _name.toXml(value.getName(), stream, context);
            stream.endNode();
        }
        if (value.getComposedAirspaces() != null) {
            stream.startNode(Attributes.composedAirspaces.name());
            _composedAirspaces.toXml(value.getComposedAirspaces(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public Airspace fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        throw new MarshallerException(
                "fromXml operation cannot be invoked on an abstract class marshaller");
    }

    @SuppressWarnings("unchecked")
    protected boolean attributeFromXml(final Airspace value, final XmlUnmarshaller stream,
                                       final XmlUnmarshallingContext context) {
        boolean result = false;

        Attributes attribute = null;
        try {
            // An unknown name makes valueOf throw while attribute is still null. A non-null
            // attribute means the exception came from a nested fromXml call, so it is rethrown.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
            case envUid:
                value.setEnvUid((String) _envUid.fromXml(stream, context));
                result = true;
                break;
            case name:
                value.setName((String) _name.fromXml(stream, context));
                result = true;
                break;
            case composedAirspaces:
                value.setComposedAirspaces((List<String>) _composedAirspaces.fromXml(stream,
                                                                                     context));
                result = true;
                break;
            }
        } catch (final IllegalArgumentException exception) {
            if (attribute != null) {
                throw exception;
            }
            // attribute name is not part this object
            // should be found on a super class
        }
        // Trace: element envUid sets the field in the switch. Element locations parses to a
        // constant without a case, so result stays false and the superclass is asked. Element foo
        // is swallowed above and also passed to the superclass.
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        // Reached only when neither this class nor the superclass recognised the element, giving
        // for example "No attribute foo in class Airspace".
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName()
                                               + " in class Airspace");
        }

        return result;
    }

}
