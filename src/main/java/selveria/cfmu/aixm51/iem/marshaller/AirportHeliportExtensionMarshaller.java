/*
 * Converts AirportHeliportExtension objects to and from binary and XML. It extends ClassMarshaller
 * directly and calls no superclass in marshall, unmarshall, toXml or attributeFromXml, so its
 * output holds only defaultTaxiTime and nmDesignator. The int defaultTaxiTime cannot hold null
 * itself, so the binary form puts a boolean presence flag before it and the XML form simply omits
 * the element. initialise creates the two attribute marshallers and has to run before any
 * conversion.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.AirportHeliportExtension;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

/**
 * marshaller of class selveria.cfmu.aixm51.iem.AirportHeliportExtension
 */
public class AirportHeliportExtensionMarshaller extends ClassMarshaller {

    public static final AirportHeliportExtensionMarshaller instance;

    static {
        // isAbstract and isFinal are both false, matching a class that is neither abstract nor
        // final.
        instance = new AirportHeliportExtensionMarshaller(
                AirportHeliportExtension.class, false, false);
    }

    public enum Attributes {

        /**
         * Only these two names are accepted from XML; any other element name makes
         * attributeFromXml throw.
         */
        defaultTaxiTime, nmDesignator
    }

    public AttributeMarshaller<Attributes> _defaultTaxiTime;
    public AttributeMarshaller<Attributes> _nmDesignator;

    protected AirportHeliportExtensionMarshaller(Class<?> type,
            boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        _defaultTaxiTime = new AttributeMarshaller<Attributes>(
                IntTypeMarshaller.instance);
        _nmDesignator = new AttributeMarshaller<Attributes>(
                StringTypeMarshaller.instance);
    }

    public void marshall(Object o, BinaryMarshaller<?> stream,
            MarshallingContext context) {
        AirportHeliportExtension value = AirportHeliportExtension.class
                .cast(o);
        // The presence flag comes first: a taxi time of 12 writes true and then 12, while an unset
        // one writes only false and no int.
        boolean notNull = !value.isDefaultTaxiTimeNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream,
                context);
        if (notNull) {
            _defaultTaxiTime.marshall(value.getDefaultTaxiTime(), stream,
                    context);
        }
        // nmDesignator is always written after the optional int, whether or not it is null.
        _nmDesignator.marshall(value.getNmDesignator(), stream, context);
    }

    @Override
    public AirportHeliportExtension unmarshall(BinaryUnmarshaller<?> stream,
            UnmarshallingContext context) {
        AirportHeliportExtension value = new AirportHeliportExtension();
        this.unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(AirportHeliportExtension value,
            BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // The flag must be read first to learn whether an int follows; reading out of step would
        // take the designator's data as the int.
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(
                stream, context);
        // When the flag is false the setter is not called, so the new object keeps its initial
        // taxi-time state.
        if (notNull) {
            value.setDefaultTaxiTime(_defaultTaxiTime.unmarshallInt(stream,
                    context));
        }
        value.setNmDesignator((String) _nmDesignator.unmarshall(stream, context));
    }

    public void toXml(Object o, XmlMarshaller stream,
            XmlMarshallingContext context) {
        AirportHeliportExtension value = AirportHeliportExtension.class.cast(o);
        if (!value.isDefaultTaxiTimeNull()) {
            stream.startNode(Attributes.defaultTaxiTime.name());
            // The int goes straight through IntTypeMarshaller as a primitive rather than through
            // _defaultTaxiTime.
            IntTypeMarshaller.instance.toXml(value.getDefaultTaxiTime(), false,
                    stream, context);
            stream.endNode();
        }

        if (value.getNmDesignator() != null) {
            stream.startNode(Attributes.nmDesignator.name());
            _nmDesignator.toXml(value.getNmDesignator(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public AirportHeliportExtension fromXml(XmlUnmarshaller stream,
            XmlUnmarshallingContext context) {
        AirportHeliportExtension value = new AirportHeliportExtension();
        // Children are visited in document order, each between moveDown and moveUp; a repeated
        // element calls the setter again, so the last value wins.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            this.attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(AirportHeliportExtension value,
            XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        // An unknown name leaves attribute null and the exception is swallowed, but a failure
        // while reading a known element is rethrown.
        try {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
            case defaultTaxiTime:
                value.setDefaultTaxiTime(IntTypeMarshaller.instance
                        .fromXmlPrimitive(false, stream, context));
                result = true;
                break;

            case nmDesignator:
                value.setNmDesignator((String) _nmDesignator.fromXml(stream,
                        context));
                result = true;
                break;

            }

        } catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
            /* ignored enum value is not declared */
        }

        // There is no superclass fallback, so any other name ends here; an element named gmlId,
        // for example, raises "No attribute gmlId in class AirportHeliportExtension".
        if (result == false) {
            throw new IllegalArgumentException("No attribute "
                    + stream.getNodeName()
                    + " in class AirportHeliportExtension");
        }
        return result;
    }
}
