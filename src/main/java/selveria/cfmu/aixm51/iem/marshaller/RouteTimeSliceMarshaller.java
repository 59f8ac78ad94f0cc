/*
 * Converts RouteTimeSlice objects to and from a positional binary stream and a named XML tree,
 * adding six route attributes after the common time-slice fields that FeatureTimeSliceMarshaller
 * handles. initialise builds the per-attribute AttributeMarshaller fields, wrapping coded values
 * in EnumTypeMarshaller, and every other method relies on them, so it must run first. The
 * designator number is a primitive tracked by a separate null test: the binary form writes a
 * boolean presence flag before it, and the XML form leaves the node out when it is unset. fromXml
 * dispatches each child node by name and passes names it does not know to the superclass.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.CodeRouteDesignatorLetterType;
import selveria.cfmu.aixm51.iem.CodeRouteDesignatorPrefixType;
import selveria.cfmu.aixm51.iem.CodeRouteType;
import selveria.cfmu.aixm51.iem.CodeUpperAlphaType;
import selveria.cfmu.aixm51.iem.RouteTimeSlice;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public final class RouteTimeSliceMarshaller
    extends FeatureTimeSliceMarshaller {
    /**
     * The literals are also the XML node names. The first five have no case in attributeFromXml,
     * so nodes with those names go to the superclass.
     */
    public enum Attributes {
        interpretation, validTime, gmlId, featureLifetime, permDeltaProperties, designatorPrefix, designatorSecondLetter, designatorNumber, multipleIdentifier, name, routeType
    }

    /**
     * Shared singleton, constructed as not abstract and final. Its fields stay null until
     * initialise is called.
     */
    public static final RouteTimeSliceMarshaller instance = new RouteTimeSliceMarshaller(RouteTimeSlice.class,
                                                                                         false, true);

    public AttributeMarshaller<Attributes> _designatorPrefix;
    public AttributeMarshaller<Attributes> _designatorSecondLetter;
    public AttributeMarshaller<Attributes> _designatorNumber;
    public AttributeMarshaller<Attributes> _multipleIdentifier;
    public AttributeMarshaller<Attributes> _name;
    public AttributeMarshaller<Attributes> _routeType;

    protected RouteTimeSliceMarshaller(Class<?> type, boolean isAbstract,
                                       boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        // Coded attributes wrap the marshaller for their code type in an EnumTypeMarshaller.
        this._designatorPrefix = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(CodeRouteDesignatorPrefixTypeMarshaller.instance));
        this._designatorSecondLetter = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(CodeRouteDesignatorLetterTypeMarshaller.instance));
        // This wrapper is used only by the binary path. toXml and attributeFromXml go straight to
        // IntTypeMarshaller.instance for the designator number.
        this._designatorNumber = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        this._multipleIdentifier = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(CodeUpperAlphaTypeMarshaller.instance));
        this._name = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        this._routeType = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(CodeRouteTypeMarshaller.instance));
    }

    @Override
    public void marshall(final Object o, final BinaryMarshaller<?> stream,
                         final MarshallingContext context) {
        // The superclass fields come first, and the field order below must match unmarshall
        // exactly.
        super.marshall(o, stream, context);
        RouteTimeSlice value = RouteTimeSlice.class.cast(o);
        this._designatorPrefix.marshall(value.getDesignatorPrefix(), stream,
                                        context);
        this._designatorSecondLetter.marshall(value.getDesignatorSecondLetter(),
                                              stream, context);
        // A presence flag is written because the number is a primitive with a separate null test.
        // For example, an unset number writes only false with no int after it, while 5 writes true
        // followed by 5, so the reader knows whether an int follows.
        boolean notNull = !value.isDesignatorNumberNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream,
                                                         context);
        if (notNull) {
            this._designatorNumber.marshall(value.getDesignatorNumber(),
                                            stream, context);
        }
        this._multipleIdentifier.marshall(value.getMultipleIdentifier(),
                                          stream, context);
        this._name.marshall(value.getName(), stream, context);
        this._routeType.marshall(value.getRouteType(), stream, context);
    }

    @Override
    public RouteTimeSlice unmarshall(final BinaryUnmarshaller<?> stream,
                                     final UnmarshallingContext context) {
        RouteTimeSlice value = new RouteTimeSlice();
        // The protected overload fills an instance that has already been created, so construction
        // is kept separate from reading the fields.
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(final RouteTimeSlice value,
                              final BinaryUnmarshaller<?> stream,
                              final UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        // Each cast relies on the nested marshaller returning the matching code type. Any other
        // type gives a ClassCastException.
        value.setDesignatorPrefix((CodeRouteDesignatorPrefixType)this._designatorPrefix.unmarshall(stream,
                                                                                                    context));
        value.setDesignatorSecondLetter((CodeRouteDesignatorLetterType)this._designatorSecondLetter.unmarshall(stream,
                                                                                                               context));
        // This reads the flag that marshall wrote just before the number. If this read is skipped
        // or moved, every later field is decoded out of place.
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream,
                                                                             context);
        // When the flag is false the setter is not called, and the number keeps whatever state a
        // new RouteTimeSlice gives it.
        if (notNull) {
            value.setDesignatorNumber(this._designatorNumber.unmarshallInt(stream,
                                                                           context));
        }
        value.setMultipleIdentifier((CodeUpperAlphaType)this._multipleIdentifier.unmarshall(stream,
                                                                                            context));
        value.setName((String)this._name.unmarshall(stream, context));
        value.setRouteType((CodeRouteType)this._routeType.unmarshall(stream,
                                                                     context));
    }

    @Override
    public void toXml(final Object o, final XmlMarshaller stream,
                      final XmlMarshallingContext context) {
        // The superclass child nodes are written first. Null attributes are skipped, so their
        // setters are never called when the XML is read back.
        super.toXml(o, stream, context);
        RouteTimeSlice value = RouteTimeSlice.class.cast(o);
        if (value.getDesignatorPrefix() != null) {
            stream.startNode(Attributes.designatorPrefix.name());
            this._designatorPrefix.toXml(value.getDesignatorPrefix(), stream,
                                         context);
            stream.endNode();
        }
        if (value.getDesignatorSecondLetter() != null) {
            stream.startNode(Attributes.designatorSecondLetter.name());
            this._designatorSecondLetter.toXml(value.getDesignatorSecondLetter(),
                                               stream, context);
            stream.endNode();
        }
        // A null check cannot be used on the int value itself, so the separate null test decides
        // whether the node is written.
        if (!value.isDesignatorNumberNull()) {
            stream.startNode(Attributes.designatorNumber.name());
            IntTypeMarshaller.instance.toXml(value.getDesignatorNumber(),
                                             false, stream, context);
            stream.endNode();
        }
        if (value.getMultipleIdentifier() != null) {
            stream.startNode(Attributes.multipleIdentifier.name());
            this._multipleIdentifier.toXml(value.getMultipleIdentifier(),
                                           stream, context);
            stream.endNode();
        }
        if (value.getName() != null) {
            stream.startNode(Attributes.name.name());
            this._name.toXml(value.getName(), stream, context);
            stream.endNode();
        }
        if (value.getRouteType() != null) {
            stream.startNode(Attributes.routeType.name());
            this._routeType.toXml(value.getRouteType(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public RouteTimeSlice fromXml(final XmlUnmarshaller stream,
                                  final XmlUnmarshallingContext context) {
        // moveDown and moveUp must stay paired so the cursor returns to the time-slice node before
        // the next child is checked. Common fields reach the superclass only through the fallback
        // in attributeFromXml.
        RouteTimeSlice value = new RouteTimeSlice();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Never returns false: a node accepted by neither this class nor the superclass throws No
     * attribute followed by the node name. Example: for a node named foo, valueOf throws while
     * attribute is null, the exception is swallowed, and the superclass is asked next.
     */
    protected boolean attributeFromXml(final RouteTimeSlice value,
                                       final XmlUnmarshaller stream,
                                       final XmlUnmarshallingContext context) {
        boolean result = false;
        // The catch covers valueOf on names outside Attributes. The node then falls through to
        // the superclass. Any IllegalArgumentException from the nested fromXml calls is passed on
        // to the caller.
        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
            case designatorPrefix:
                value.setDesignatorPrefix((CodeRouteDesignatorPrefixType)this._designatorPrefix.fromXml(stream,
                                                                                                        context));
                result = true;
                break;
            case designatorSecondLetter:
                value.setDesignatorSecondLetter((CodeRouteDesignatorLetterType)this._designatorSecondLetter.fromXml(stream,
                                                                                                                   context));
                result = true;
                break;
            case designatorNumber:
                // The text is parsed straight into the int setter, so this case does not use the
                // _designatorNumber wrapper.
                value.setDesignatorNumber(IntTypeMarshaller.instance.fromXmlPrimitive(false,
                                                                                      stream,
                                                                                      context));
                result = true;
                break;
            case multipleIdentifier:
                value.setMultipleIdentifier((CodeUpperAlphaType)this._multipleIdentifier.fromXml(stream,
                                                                                                 context));
                result = true;
                break;
            case name:
                value.setName((String)this._name.fromXml(stream, context));
                result = true;
                break;
            case routeType:
                value.setRouteType((CodeRouteType)this._routeType.fromXml(stream,
                                                                          context));
                result = true;
                break;
            }
        } catch (IllegalArgumentException e) {
            // A non-null attribute shows valueOf succeeded, so the exception came from parsing the
            // value and is passed on to the caller.
            if (attribute != null) {
                throw e;
            }
            // no enum literal found
        }
        if (!result) {
            // Also reached for known literals that have no case here, such as gmlId.
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result) {
            // The name is unknown both to this class and to the superclass.
            throw new IllegalArgumentException("No attribute " +
                                               stream.getNodeName() +
                                               " in class RouteTimeSlice");
        }
        return result;
    }
}
