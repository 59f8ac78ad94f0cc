/*
 * Converts NmScreenContext objects, which hold five integer dimensions, to and from a compact
 * binary form and an XML form. The binary path writes the dimensions in a fixed order: for each
 * one, a boolean presence flag, then its int only when the flag is true. unmarshall reads them
 * back in the same order, so the two methods must change together. The XML path writes one element
 * per non-null dimension, named after its Attributes constant, and fromXml walks the child
 * elements and dispatches each one by name through attributeFromXml. The per-attribute marshallers
 * used by the binary path stay null until initialise runs.
 */
package selveria.cfmu.cua.domain.marshaller.map;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.map.NmScreenContext;

public class NmScreenContextMarshaller extends ClassMarshaller {

    /**
     * Constant names double as XML element names: toXml writes name() and attributeFromXml
     * resolves the name with valueOf, so renaming a constant changes the XML format. The binary
     * layout does not follow this declaration order; it is fixed by the statement order in
     * marshall and unmarshall.
     */
    public static enum Attributes {
        screenWidth,
        screenHeight,
        tableWidth,
        tickerHeight,
        logoWidth;
    }

    /**
     * Shared instance, built as neither abstract nor final; its attribute fields are null until
     * initialise is called on it.
     */
    public static final NmScreenContextMarshaller instance = new NmScreenContextMarshaller(NmScreenContext.class, false, false);

    /**
     * Binary-path marshallers, one per int dimension, assigned only in initialise. marshall and
     * unmarshall dereference them, while toXml and fromXml call IntTypeMarshaller directly and do
     * not need them.
     */
    public AttributeMarshaller<Attributes> _screenWidth;
    public AttributeMarshaller<Attributes> _screenHeight;
    public AttributeMarshaller<Attributes> _tableWidth;
    public AttributeMarshaller<Attributes> _tickerHeight;
    public AttributeMarshaller<Attributes> _logoWidth;

    protected NmScreenContextMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {

        super(type, isAbstract, isFinal);
    }

    public void initialise() {

        super.initialise();

        _screenWidth = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        _screenHeight = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        _tableWidth = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        _tickerHeight = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        _logoWidth = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    }

    public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {

        // The cast throws ClassCastException for any other type. A null object passes the cast but
        // then fails on the first isScreenWidthNull call.
        NmScreenContext payload = NmScreenContext.class.cast(object);

        // Each dimension is written as a presence flag, then its int only when the flag is true.
        // For example, with only screenWidth set to 1024 the stream gets true, 1024, false, false,
        // false, false. The reader uses each flag to know whether an int follows.
        boolean isNotNull = !payload.isScreenWidthNull();

        BooleanTypeMarshaller.instance.marshallPrimitive(isNotNull, stream, context);
        if (isNotNull) {
             _screenWidth.marshall(payload.getScreenWidth(), stream, context);
        }
        isNotNull = !payload.isScreenHeightNull();

        BooleanTypeMarshaller.instance.marshallPrimitive(isNotNull, stream, context);
        if (isNotNull) {
             _screenHeight.marshall(payload.getScreenHeight(), stream, context);
        }
        isNotNull = !payload.isTableWidthNull();

        BooleanTypeMarshaller.instance.marshallPrimitive(isNotNull, stream, context);
        if (isNotNull) {
             _tableWidth.marshall(payload.getTableWidth(), stream, context);
        }
        isNotNull = !payload.isTickerHeightNull();

        BooleanTypeMarshaller.instance.marshallPrimitive(isNotNull, stream, context);
        if (isNotNull) {
             _tickerHeight.marshall(payload.getTickerHeight(), stream, context);
        }
        isNotNull = !payload.isLogoWidthNull();

        BooleanTypeMarshaller.instance.marshallPrimitive(isNotNull, stream, context);
        if (isNotNull) {
             _logoWidth.marshall(payload.getLogoWidth(), stream, context);
        }
    }

    /**
     * Builds a fresh object and fills it through the protected overload, which can also fill an
     * object that a subclass supplies.
     */
    public NmScreenContext unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

        NmScreenContext payload = new NmScreenContext ();
        unmarshall(payload, stream, context);
        return payload;
    }

    protected void unmarshall(NmScreenContext payload, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

        // Reads flags and values in exactly the order marshall wrote them. A dimension whose flag
        // is false is never set, so it keeps whatever the new object started with. Reordering
        // either method puts the stream out of step and shifts every later value.
        boolean isNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

        if (isNotNull) {

            payload.setScreenWidth(_screenWidth.unmarshallInt(stream, context));
        }
        isNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

        if (isNotNull) {

            payload.setScreenHeight(_screenHeight.unmarshallInt(stream, context));
        }
        isNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

        if (isNotNull) {

            payload.setTableWidth(_tableWidth.unmarshallInt(stream, context));
        }
        isNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

        if (isNotNull) {

            payload.setTickerHeight(_tickerHeight.unmarshallInt(stream, context));
        }
        isNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

        if (isNotNull) {

            payload.setLogoWidth(_logoWidth.unmarshallInt(stream, context));
        }
    }

    /**
     * Unlike the binary form, an absent dimension produces no element at all, so absence shows up
     * as a missing child rather than a flag. The same false argument is passed here and to
     * fromXmlPrimitive when reading the value back.
     */
    public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {

        NmScreenContext payload = NmScreenContext.class.cast(object);

        if(!payload.isScreenWidthNull()) {

            stream.startNode(Attributes.screenWidth.name());
            IntTypeMarshaller.instance.toXml(payload.getScreenWidth(), false, stream, context);
            stream.endNode();
        }
        if(!payload.isScreenHeightNull()) {

            stream.startNode(Attributes.screenHeight.name());
            IntTypeMarshaller.instance.toXml(payload.getScreenHeight(), false, stream, context);
            stream.endNode();
        }
        if(!payload.isTableWidthNull()) {

            stream.startNode(Attributes.tableWidth.name());
            IntTypeMarshaller.instance.toXml(payload.getTableWidth(), false, stream, context);
            stream.endNode();
        }
        if(!payload.isTickerHeightNull()) {

            stream.startNode(Attributes.tickerHeight.name());
            IntTypeMarshaller.instance.toXml(payload.getTickerHeight(), false, stream, context);
            stream.endNode();
        }
        if(!payload.isLogoWidthNull()) {

            stream.startNode(Attributes.logoWidth.name());
            IntTypeMarshaller.instance.toXml(payload.getLogoWidth(), false, stream, context);
            stream.endNode();
        }
    }

    public NmScreenContext fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {

        NmScreenContext payload = new NmScreenContext ();
        // Each child element is entered with moveDown, decoded by attributeFromXml and left with
        // moveUp, so the reader is back at the parent level before the next hasMoreChildren check.
        // A missing element leaves its dimension unset. An element that appears twice calls its
        // setter twice, the later value last. Any unknown element name aborts the whole read with
        // IllegalArgumentException.
        while(stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(payload, stream, context);
            stream.moveUp();
        }
        return payload;
    }

    /**
     * Returns true or throws; it never returns false. The catch covers the whole switch, but an
     * IllegalArgumentException raised while reading a known element's value is passed on to the
     * caller.
     */
    protected boolean attributeFromXml(NmScreenContext payload, XmlUnmarshaller stream, XmlUnmarshallingContext context) {

        boolean result = false;
        // attribute stays null when valueOf rejects the name. The catch uses this to tell an
        // unknown element, which is swallowed here and reported by the throw at the end, from a
        // failure while reading a known element's value, which is rethrown unchanged.
        Attributes attribute = null;
        try { // unknown node names make valueOf throw; they are reported below

            attribute = Attributes.valueOf(stream.getNodeName());
            switch(attribute) {

                case screenWidth:
                    payload.setScreenWidth(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case screenHeight:
                    payload.setScreenHeight(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case tableWidth:
                    payload.setTableWidth(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case tickerHeight:
                    payload.setTickerHeight(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case logoWidth:
                    payload.setLogoWidth(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
            }
        }
        catch(IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
        }
        // result is false here only after an unknown name. The message repeats the node name; for
        // example, an element named width gives "No attribute width in class NmScreenContext".
        if(!result) throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + "NmScreenContext");// no attribute matching this name found so far
        return result;
    }
}
