/*
 * Converts a vertical route profile flight band element to and from a compact binary stream and an
 * XML tree. It covers the element's lower and upper flight levels, its open flag and its CDR
 * category. The binary form carries no field names, so marshall and the protected unmarshall must
 * handle the four values in the same fixed order. Each of the three primitive values is preceded
 * by a boolean presence flag, while the category goes straight to its attribute marshaller. The
 * XML form writes one child node per set value, and fromXml passes each child to attributeFromXml
 * by node name.
 */
package selveria.cfmu.cua.domain.marshaller.map;

import selveria.cfmu.cua.domain.env.CdrCategory;
import selveria.cfmu.cua.domain.map.VerticalRouteProfileFlightBandElement;
import selveria.cfmu.cua.domain.marshaller.env.CdrCategoryMarshaller;

@SuppressWarnings({"unused", "PMD.AvoidReassigningParameters", "PMD.ClassNamingConventions","PMD.ExcessivePublicCount", "PMD.AvoidDollarSigns"})
public class VerticalRouteProfileFlightBandElementMarshaller extends selveria.cfmu.common.iem.marshaller.ClassMarshaller {

    /** The only instance of the marshaller */
    public static final VerticalRouteProfileFlightBandElementMarshaller instance = new VerticalRouteProfileFlightBandElementMarshaller(VerticalRouteProfileFlightBandElement.class, false, false);

    /** Enum defining the possible attributes */
    public static enum Attributes {
        /**
         * These names are both the XML child node names written by toXml and the keys
         * attributeFromXml matches with valueOf, so renaming one changes the XML format and stops
         * older output from being read.
         */
        fromFl, toFl, open, cdrCategory
    }

    /** Attribute marshaller */
    public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _fromFl;
    /** Attribute marshaller */
    public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _toFl;
    /** Attribute marshaller */
    public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _open;
    /** Attribute marshaller */
    public selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes> _cdrCategory;

    protected VerticalRouteProfileFlightBandElementMarshaller(Class<?> t, boolean isAbstract, boolean
            isFinal) {
        super(t, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        // The attribute marshaller fields stay null until this runs, so the binary methods and the
        // category branches of the XML methods need initialise to have been called first.
        super.initialise();
        _fromFl = new selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes>(selveria.cfmu.common.iem.marshaller.IntTypeMarshaller.instance);
        _toFl = new selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes>(selveria.cfmu.common.iem.marshaller.IntTypeMarshaller.instance);
        _open = new selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes>(selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller.instance);
        // The category goes through an enum type marshaller built on CdrCategoryMarshaller, while
        // the flight levels and the open flag use the shared int and boolean type marshallers.
        _cdrCategory = new selveria.cfmu.common.iem.marshaller.AttributeMarshaller<Attributes>(new selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller<CdrCategory>(CdrCategoryMarshaller.instance));
    }



    // For example, fromFl 100, toFl unset and open true are written as true, 100, false, true,
    // true, followed by the category.
    public void marshall(Object o, selveria.cfmu.common.iem.marshaller.BinaryMarshaller<?>  stream,
                                selveria.cfmu.common.iem.marshaller.MarshallingContext context) {
        VerticalRouteProfileFlightBandElement obj = VerticalRouteProfileFlightBandElement.class.cast(o);

        // The flag is written even when the value is absent, so the reader always consumes exactly
        // one boolean before deciding whether a value follows.
        boolean notNull_fromFl = !obj.isFromFlNull();
        selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller.instance.marshallPrimitive(notNull_fromFl, stream, context);
        if (notNull_fromFl) {    _fromFl.marshall(obj.getFromFl(), stream, context);    }

        boolean notNull_toFl = !obj.isToFlNull();
        selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller.instance.marshallPrimitive(notNull_toFl, stream, context);
        if (notNull_toFl) {    _toFl.marshall(obj.getToFl(), stream, context);    }

        boolean notNull_open = !obj.isOpenNull();
        selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller.instance.marshallPrimitive(notNull_open, stream, context);
        if (notNull_open) {    _open.marshall(obj.getOpen(), stream, context);    }

        // No presence flag precedes the category, so null handling for it rests with the attribute
        // marshaller, and unmarshall reads it unconditionally in this last position.
        _cdrCategory.marshall(obj.getCdrCategory(), stream, context);
    }

    @Override
    public VerticalRouteProfileFlightBandElement unmarshall(selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller<?>  stream,
                                                                                selveria.cfmu.common.iem.marshaller.UnmarshallingContext context) {
        VerticalRouteProfileFlightBandElement obj = new VerticalRouteProfileFlightBandElement();
        // The protected overload fills the given object, so this method only supplies a fresh
        // instance, and the stream must already be positioned at this element's data.
        unmarshall(obj, stream, context);
        return obj;
    }

    // Mirrors marshall step for step. A false flag leaves that field as the object already had it,
    // and reordering any read here without the matching write in marshall misaligns every later
    // value.
    protected void unmarshall(VerticalRouteProfileFlightBandElement obj, selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller<?>  stream,
                                                                            selveria.cfmu.common.iem.marshaller.UnmarshallingContext context) {

        boolean notNull_fromFl = selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull_fromFl){    obj.setFromFl(         _fromFl.unmarshallInt(stream, context));    }

        boolean notNull_toFl = selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull_toFl){    obj.setToFl(         _toFl.unmarshallInt(stream, context));    }

        boolean notNull_open = selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull_open){    obj.setOpen(         _open.unmarshallBoolean(stream, context));    }

        obj.setCdrCategory((CdrCategory) _cdrCategory.unmarshall(stream, context));
    }


    // Writes children in the same order as the binary form and omits unset values entirely rather
    // than writing empty nodes.
    public void toXml(Object o, selveria.cfmu.common.iem.marshaller.XmlMarshaller stream,
                                selveria.cfmu.common.iem.marshaller.XmlMarshallingContext context) {
        VerticalRouteProfileFlightBandElement obj = VerticalRouteProfileFlightBandElement.class.cast(o);

        if (!obj.isFromFlNull()) {
            stream.startNode(Attributes.fromFl.name());
            selveria.cfmu.common.iem.marshaller.IntTypeMarshaller.instance.toXml(obj.getFromFl(), false, stream, context);
            stream.endNode();
        }

        if (!obj.isToFlNull()) {
            stream.startNode(Attributes.toFl.name());
            selveria.cfmu.common.iem.marshaller.IntTypeMarshaller.instance.toXml(obj.getToFl(), false, stream, context);
            stream.endNode();
        }

        if (!obj.isOpenNull()) {
            stream.startNode(Attributes.open.name());
            selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller.instance.toXml(obj.getOpen(), false, stream, context);
            stream.endNode();
        }

	
	          if (obj.getCdrCategory() != null) { 
	              stream.startNode(Attributes.cdrCategory.name());
            _cdrCategory.toXml(obj.getCdrCategory(), stream, context);
            stream.endNode();
	          }
	    }

    // Children may come in any order, and a name that appears twice keeps the later value because
    // each visit calls the setter again.
    @Override
    public VerticalRouteProfileFlightBandElement fromXml(selveria.cfmu.common.iem.marshaller.XmlUnmarshaller stream,
                                                                             selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext context) {
        VerticalRouteProfileFlightBandElement obj = new VerticalRouteProfileFlightBandElement();

        // moveDown and moveUp stay paired around each child, so the cursor is back on this element
        // before the next hasMoreChildren check.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(obj, stream, context);
            stream.moveUp();
        }

        return obj;
    }

    // Returns only true, because an unmatched name ends in an exception instead of a false result.
    protected boolean attributeFromXml(VerticalRouteProfileFlightBandElement obj, selveria.cfmu.common.iem.marshaller.XmlUnmarshaller stream,
                                                                                   selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext context) {
        boolean r = false;
        Attributes attr = null;
        try {
            // valueOf throws IllegalArgumentException for a name that is not an Attributes
            // constant. In that case attr is still null, so the catch swallows the exception and
            // the final check reports the unknown name.
            attr = Attributes.valueOf(stream.getNodeName());
            switch (attr) {

            case fromFl:
                obj.setFromFl(selveria.cfmu.common.iem.marshaller.IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                r = true;
                break;

            case toFl:
                obj.setToFl(selveria.cfmu.common.iem.marshaller.IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                r = true;
                break;

            case open:
                obj.setOpen(selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                r = true;
                break;

            case cdrCategory:
                obj.setCdrCategory((CdrCategory) _cdrCategory.fromXml(stream, context));
                r = true;
                break;

	        default:
		        break;
		
            }
        } catch (IllegalArgumentException e) {
            // A non-null attr means the name matched and the exception came from reading the
            // value, so it is rethrown unchanged rather than reported as an unknown attribute.
            if (attr != null) {
                throw e;
            }
        }

        // For example, a child named height leaves r false and produces "No attribute height in
        // class VerticalRouteProfileFlightBandElement".
        if (!r)
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class VerticalRouteProfileFlightBandElement");
        return r;
    }

}
