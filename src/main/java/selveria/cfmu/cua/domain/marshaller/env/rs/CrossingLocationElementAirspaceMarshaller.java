package selveria.cfmu.cua.domain.marshaller.env.rs;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.airspace.iem.marshaller.EnvObjectHeaderMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.rs.CrossingLocationElementAirspace;

/**
 * Marshaller for {@link CrossingLocationElementAirspace}
 */
public class CrossingLocationElementAirspaceMarshaller extends CrossingLocationElementMarshaller {

    /**
     * Instance of the marshaller
     */
    static public final CrossingLocationElementAirspaceMarshaller instance =
            new CrossingLocationElementAirspaceMarshaller(CrossingLocationElementAirspace.class, false, false);


    /**
     * All element attributes of {@link CrossingLocationElementAirspace}
     */
    public enum Attributes {
        /**
         * verticalLimits is listed so that valueOf accepts it, but the switch below has no case
         * for it, so that node falls through to the parent marshaller, which owns the field.
         * Constant names are used as XML node names, so renaming one changes the XML format.
         */
        verticalLimits,
        id
    }


    /**
     * Marshaller for attribute {@link CrossingLocationElementAirspace#id}
     */
    public AttributeMarshaller<Attributes> _id;

    /**
     * Constructs a marshaller capable of marshalling <code>classToMarshall</code>
     *
     * @param classToMarshall The class to be marshalled
     * @param isAbstract Identify whether <code>classToMarshall</code> is an abstract class
     * @param isFinal Identify whether <code>classToMarshall</code> is a final class
     */
    protected CrossingLocationElementAirspaceMarshaller(Class<?> classToMarshall, boolean isAbstract, boolean isFinal) {
        super(classToMarshall, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();

        // _id stays null until initialise runs, so marshalling before that fails. The parent's
        // attribute marshallers are set up first.
        _id = new AttributeMarshaller<Attributes>(EnvObjectHeaderMarshaller.instance.getTypeMarshaller());
    }

    @Override
    public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The parent's fields are written before id, and unmarshall reads them in the same order.
        // Moving either call shifts every field read after it.
        super.marshall(object, stream, context);

        // Attributes
        CrossingLocationElementAirspace value = CrossingLocationElementAirspace.class.cast(object);

        _id.marshall(value.getId(), stream, context);
    }

    @Override
    public CrossingLocationElementAirspace unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        CrossingLocationElementAirspace value = new CrossingLocationElementAirspace();

        unmarshall(value, stream, context);

        return value;
    }

    /**
     * Unmarshalls a {@link CrossingLocationElementAirspace}
     * @param value The instance to unmarshall information into
     * @param stream The IEM stream to read
     * @param context The marshaller context
     */
    protected void unmarshall(CrossingLocationElementAirspace value, BinaryUnmarshaller<?> stream,
                              UnmarshallingContext context) {
        super.unmarshall(value, stream, context);

        // Attributes
        value.setId((EnvObjectHeader)_id.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(object, stream, context);

        // Attributes
        CrossingLocationElementAirspace value = CrossingLocationElementAirspace.class.cast(object);

        // A null id writes no node at all, and fromXml then leaves id as the new instance holds
        // it.
        if(value.getId() != null) {
            stream.startNode(CrossingLocationElementAirspaceMarshaller.Attributes.id.name());
            _id.toXml(value.getId(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public CrossingLocationElementAirspace fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        CrossingLocationElementAirspace value = new CrossingLocationElementAirspace();

        // Every child node, including the parent's attributes, goes through attributeFromXml.
        // Nodes may come in any order, and a repeated node overwrites the value set earlier.
        while (stream.hasMoreChildren()) {
            stream.moveDown();

            attributeFromXml(value, stream, context);

            stream.moveUp();
        }

        return value;
    }

    /**
     * Convert current attribute value read from <code>stream</code> to a {@link CrossingLocationElementAirspace}
     *
     * @param value The instance to unmarshall information into
     * @param stream The XML stream to read from
     * @param context The marshaller context
     * @return {@code true} once the current node has been handled by this marshaller
     * or one of its parents
     * @throws IllegalArgumentException if node doesn't correspond to known attribute
     */
    protected boolean attributeFromXml(CrossingLocationElementAirspace value, XmlUnmarshaller stream,
                                       XmlUnmarshallingContext context) {
        boolean result = false;

        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case id:
                    value.setId((EnvObjectHeader)_id.fromXml(stream, context));
                    result = true;
                    break;
            }
        }
        catch(IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
        }

        // Unknown names, and known names with no case here, fall back to the parent. If no
        // marshaller claims the node, the read stops with an exception, so this method never
        // returns false.
        if(!result) {
            result = super.attributeFromXml(value, stream, context);

            if(!result) {
                throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + CrossingLocationElementAirspace.class.getSimpleName());
            }
        }

        return result;
    }
}
