/*
 * Converts EMArgumentWildcardCondition objects to and from a binary stream and an XML tree. The
 * inherited ConditionMarshaller fields are always handled before this class's own four attributes.
 * In binary form, errorNumber, position and subPosition are each written as a presence flag,
 * followed by the short only when it is set. The wildcard string comes last with no flag, and
 * unmarshall must read everything in exactly that order. On the XML side, each non-null attribute
 * becomes a child element named after its Attributes constant, and fromXml dispatches each child
 * back by that name through attributeFromXml, falling back to the superclass for names it does not
 * know.
 */
package selveria.cfmu.cua.domain.marshaller.env.rs.trees;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.ShortTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.rs.trees.EMArgumentWildcardCondition;

/**
 * Shared through the static instance; the protected constructor lets a subclass bind the same
 * logic to another type.
 */
public class EMArgumentWildcardConditionMarshaller extends ConditionMarshaller {
// ---------------------------------------------------------------------------
// Class
// ---------------------------------------------------------------------------

    // ojo to have static explicitly in constructor
    final public static EMArgumentWildcardConditionMarshaller instance = new EMArgumentWildcardConditionMarshaller (
        EMArgumentWildcardCondition.class, false, false);

// ---------------------------------------------------------------------------
// Message content
// ---------------------------------------------------------------------------

    public enum Attributes { errorNumber, position, subPosition, stringWithWildcards }

    /**
     * These four codecs are null until initialise assigns them, so calling marshall, unmarshall,
     * or the string's toXml or fromXml before initialise fails on a null reference.
     */
    public AttributeMarshaller <Attributes> _errorNumber;
    public AttributeMarshaller <Attributes> _position;
    public AttributeMarshaller <Attributes> _subPosition;
    public AttributeMarshaller <Attributes> _stringWithWildcards;

// ----------------------------------------------------------------------------
// Constructors
// ----------------------------------------------------------------------------

    protected EMArgumentWildcardConditionMarshaller (Class<?> type, boolean isAbstract, boolean isFinal) {
        // The type and both flags go straight to ConditionMarshaller; the static instance passes
        // false for isAbstract and for isFinal.
        super (type, isAbstract, isFinal);
    }

// ---------------------------------------------------------------------------
// Construction
// ---------------------------------------------------------------------------

    @Override
    public void initialise () {

        // Base-class setup runs before this class creates its own attribute marshallers.
        super.initialise ();

        _errorNumber = new AttributeMarshaller (ShortTypeMarshaller.instance);
        _position = new AttributeMarshaller (ShortTypeMarshaller.instance);
        _subPosition = new AttributeMarshaller (ShortTypeMarshaller.instance);
        _stringWithWildcards = new AttributeMarshaller (StringTypeMarshaller.instance);

    }

    @Override
    public void marshall (Object o, BinaryMarshaller <?> stream, MarshallingContext context) {

        // Inherited fields are written first, and unmarshall reads them back first through
        // super.unmarshall, which keeps both sides aligned.
        super.marshall (o, stream, context);

        // Cast into the right class
        final EMArgumentWildcardCondition value = EMArgumentWildcardCondition.class.cast (o);

        // Attribute errorNumber: short
        boolean errorNumberNotNull = ! value.isErrorNumberNull ();
        // The flag goes out before the value so the reader knows whether a short follows. For
        // example, with errorNumber 7, position unset and subPosition 2, this class's part of the
        // stream is true, 7, false, true, 2, then the string.
        BooleanTypeMarshaller.instance.marshallPrimitive (errorNumberNotNull, stream, context);
        if (errorNumberNotNull) {
            _errorNumber.marshall (value.getErrorNumber (), stream, context);
        }

        // Attribute position: short
        boolean positionNotNull = ! value.isPositionNull ();
        BooleanTypeMarshaller.instance.marshallPrimitive (positionNotNull, stream, context);
        if (positionNotNull) {
            _position.marshall (value.getPosition (), stream, context);
        }

        // Attribute subPosition: short
        boolean subPositionNotNull = ! value.isSubPositionNull ();
        BooleanTypeMarshaller.instance.marshallPrimitive (subPositionNotNull, stream, context);
        if (subPositionNotNull) {
            _subPosition.marshall (value.getSubPosition (), stream, context);
        }

        // Attribute stringWithWildcards: java.lang.String
        _stringWithWildcards.marshall (value.getStringWithWildcards (), stream, context);

    }

    @Override
    public EMArgumentWildcardCondition unmarshall (BinaryUnmarshaller <?> stream, UnmarshallingContext context) {

        // Create the instance
        EMArgumentWildcardCondition value = new EMArgumentWildcardCondition ();

        // Filling is kept apart from creation so that a subclass can read these same fields into
        // an instance it created itself.
        this.unmarshall (value, stream, context);

        return value;
    }

    protected void unmarshall (EMArgumentWildcardCondition value, BinaryUnmarshaller <?> stream, UnmarshallingContext context) {

        // The reads must mirror marshall exactly: base fields, then each flag with its optional
        // short, then the string. Any change to the write order needs the same change here.
        super.unmarshall (value, stream, context);

        // Attribute errorNumber: short
        boolean errorNumberNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive (stream, context);
        // When the flag is false, no short was written, so nothing is read and the setter is not
        // called; the attribute stays as the new instance holds it.
        if (errorNumberNotNull) {
            value.setErrorNumber (_errorNumber.unmarshallShort (stream, context));
        }

        // Attribute position: short
        boolean positionNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive (stream, context);
        if (positionNotNull) {
            value.setPosition (_position.unmarshallShort (stream, context));
        }

        // Attribute subPosition: short
        boolean subPositionNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive (stream, context);
        if (subPositionNotNull) {
            value.setSubPosition (_subPosition.unmarshallShort (stream, context));
        }

        // Attribute stringWithWildcards: java.lang.String
        value.setStringWithWildcards ((String) _stringWithWildcards.unmarshall (stream, context));

    }

    @Override
    public void toXml (Object o, XmlMarshaller stream, XmlMarshallingContext context) {

        // Base-class elements are written before this class's elements.
        super.toXml (o, stream, context);
        final EMArgumentWildcardCondition value = EMArgumentWildcardCondition.class.cast (o);

        // Element errorNumber: short
        if (! value.isErrorNumberNull ()) {
            // The element name is the Attributes constant's name, which attributeFromXml turns
            // back into the constant with valueOf. Renaming a constant therefore changes the XML
            // format on both sides.
            stream.startNode (Attributes.errorNumber.name ());
            ShortTypeMarshaller.instance.toXml (value.getErrorNumber (), false, stream, context);
            stream.endNode ();
        }

        // Element position: short
        if (! value.isPositionNull ()) {
            stream.startNode (Attributes.position.name ());
            ShortTypeMarshaller.instance.toXml (value.getPosition (), false, stream, context);
            stream.endNode ();
        }

        // Element subPosition: short
        if (! value.isSubPositionNull ()) {
            stream.startNode (Attributes.subPosition.name ());
            ShortTypeMarshaller.instance.toXml (value.getSubPosition (), false, stream, context);
            stream.endNode ();
        }

        // Element stringWithWildcards: java.lang.String
        if (value.getStringWithWildcards () != null) {
            // A null string produces no element at all, so on reading the setter is never called
            // for it.
            stream.startNode (Attributes.stringWithWildcards.name ());
            _stringWithWildcards.toXml (value.getStringWithWildcards (), stream, context);
            stream.endNode ();
        }

    }

    @Override
    public EMArgumentWildcardCondition fromXml (XmlUnmarshaller stream, XmlUnmarshallingContext context) {

        // There is no call to super.fromXml; inherited fields are picked up child by child through
        // super.attributeFromXml instead.
        final EMArgumentWildcardCondition value = new EMArgumentWildcardCondition ();

        // Children are handled one at a time by name, so their order in the XML does not matter. A
        // repeated element calls its setter again, and the last one wins.
        while (stream.hasMoreChildren ()) {

            stream.moveDown ();
            // The boolean result is ignored because attributeFromXml throws rather than returning
            // false.
            attributeFromXml (value, stream, context);
            // Returns to the parent element so that the next hasMoreChildren call looks at the
            // following sibling.
            stream.moveUp ();

        }

        return value;
    }

    protected boolean attributeFromXml (EMArgumentWildcardCondition value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {

        boolean result = false;

        // This stays null only when valueOf rejects the node name, which is how the catch below
        // tells an unknown name apart from a failure while reading a known one.
        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf (stream.getNodeName ());

            // An IllegalArgumentException raised while reading a matched value is passed on to
            // the caller.
            switch (attribute) {

                case errorNumber:
                    value.setErrorNumber (ShortTypeMarshaller.instance.fromXmlPrimitive (false, stream, context));
                    result = true;
                break;

                case position:
                    value.setPosition (ShortTypeMarshaller.instance.fromXmlPrimitive (false, stream, context));
                    result = true;
                break;

                case subPosition:
                    value.setSubPosition (ShortTypeMarshaller.instance.fromXmlPrimitive (false, stream, context));
                    result = true;
                break;

                case stringWithWildcards:
                    value.setStringWithWildcards ((String) _stringWithWildcards.fromXml (stream, context));
                    result = true;
                break;

            }
        } catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }

            // Nothing... This attribute is processed by the super classes.

        }

        // Check super classes if we did not find the attribute
        if (!result) {
            // Names this class does not declare get a second chance in ConditionMarshaller.
            result = super.attributeFromXml (value, stream, context);
        }

        // Can't find anything, that's a major issue : invalid schema
        if (!result) {
            // This exception escapes the fromXml loop, so a single unrecognised child aborts
            // reading of the whole condition.
            throw new IllegalArgumentException ("No attribute " + stream.getNodeName ()
                + " in class EMArgumentWildcardCondition");
        }

        // Only reached with result true.
        return result;
    }
}
