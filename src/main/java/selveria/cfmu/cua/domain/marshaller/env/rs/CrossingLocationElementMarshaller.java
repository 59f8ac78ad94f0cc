package selveria.cfmu.cua.domain.marshaller.env.rs;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.AltitudeRange;
import selveria.cfmu.cua.domain.env.rs.CrossingLocationElement;
import selveria.cfmu.cua.domain.marshaller.AltitudeRangeMarshaller;

/**
 * Marshaller for {@link CrossingLocationElement}
 */
public class CrossingLocationElementMarshaller extends LocationElementMarshaller {

    /**
     * Instance of the marshaller
     */
    static public final CrossingLocationElementMarshaller instance =
            new CrossingLocationElementMarshaller(CrossingLocationElement.class, true, false);


    /**
     * All element attributes of {@link CrossingLocationElement}
     */
    public enum Attributes {
        verticalLimits
    }


    /**
     * Marshaller for attribute {@link CrossingLocationElement#verticalLimits}
     */
    public AttributeMarshaller<Attributes> _verticalLimits;

    /**
     * Constructs a marshaller capable of marshalling <code>classToMarshall</code>
     *
     * @param classToMarshall The class to be marshalled
     * @param isAbstract Identify whether <code>classToMarshall</code> is an abstract class
     * @param isFinal Identify whether <code>classToMarshall</code> is a final class
     */
    protected CrossingLocationElementMarshaller(Class<?> classToMarshall, boolean isAbstract, boolean isFinal) {
        // The shared instance passes isAbstract true, while the concrete subclass marshallers pass
        // false for their own classes.
        super(classToMarshall, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();

        // This stays null until initialise runs. Subclasses call super.initialise first, so it
        // exists before their own attribute marshallers.
        _verticalLimits = new AttributeMarshaller<Attributes>(AltitudeRangeMarshaller.instance.getTypeMarshaller());
    }

    @Override
    public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {
        // LocationElement fields come first, then verticalLimits, and subclass fields follow after
        // this returns. The protected unmarshall mirrors this order.
        super.marshall(object, stream, context);

        // Attributes
        CrossingLocationElement value = CrossingLocationElement.class.cast(object);

        _verticalLimits.marshall(value.getVerticalLimits(), stream, context);
    }

    @Override
    public CrossingLocationElement unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // No concrete type exists to instantiate here. Subclasses create their own instance and
        // call the protected overload, which reads verticalLimits.
        throw new MarshallerException("Unmarshall operation cannot be invoked on an abstract class marshaller");
    }

    /**
     * Unmarshalls a {@link CrossingLocationElement}
     * @param value The instance to unmarshall information into
     * @param stream The IEM stream to read
     * @param context The marshaller context
     */
    protected void unmarshall(CrossingLocationElement value, BinaryUnmarshaller<?> stream,
                              UnmarshallingContext context) {
        // The parent's fields are read first to match the write order in marshall.
        super.unmarshall(value, stream, context);

        // Attributes
        value.setVerticalLimits((AltitudeRange)_verticalLimits.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(object, stream, context);

        // Attributes
        CrossingLocationElement value = CrossingLocationElement.class.cast(object);

        // A null range writes no node, and reading then leaves verticalLimits unset.
        if(value.getVerticalLimits() != null) {
            stream.startNode(Attributes.verticalLimits.name());
            _verticalLimits.toXml(value.getVerticalLimits(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public CrossingLocationElement fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // The subclasses' fromXml loops reach verticalLimits through attributeFromXml instead of
        // through this method.
        throw new MarshallerException("fromXml operation cannot be invoked on an abstract class marshaller");
    }

    /**
     * Convert current attribute value read from <code>stream</code> to a {@link CrossingLocationElement}
     *
     * @param value The instance to unmarshall information into
     * @param stream The XML stream to read from
     * @param context The marshaller context
     * @return {@code true} once the current node has been handled by this marshaller
     * or one of its parents
     * @throws IllegalArgumentException if node doesn't correspond to known attribute
     */
    protected boolean attributeFromXml(CrossingLocationElement value, XmlUnmarshaller stream,
                                       XmlUnmarshallingContext context) {
        boolean result = false;

        Attributes attribute = null;
        try {
            // An unknown name makes valueOf throw. The catch turns that into a fallback to
            // LocationElementMarshaller.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case verticalLimits:
                    value.setVerticalLimits((AltitudeRange)_verticalLimits.fromXml(stream, context));
                    result = true;
                    break;
            }
        }
        catch(IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
        }

        // Any node the parent does not claim either ends here with an exception naming this class,
        // or with one raised by the parent itself.
        if(!result) {
            result = super.attributeFromXml(value, stream, context);

            if(!result) {
                throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + CrossingLocationElement.class.getSimpleName());
            }
        }

        return result;
    }
}
