/*
 * Converts UirState objects to and from a binary stream and an XML tree, adding a location
 * indicator string and an array of unit headers on top of what IrStateMarshaller handles. Each
 * direction first delegates to the parent and then handles these two fields, so the binary layout
 * is the parent's fields followed by locationIndicator and then controllingUnits. initialise must
 * run before any conversion, because the per-field marshallers used by every other method are only
 * created there. XML reading walks child nodes one at a time, trying this class's fields before
 * passing unmatched names to the parent.
 */
package selveria.cfmu.cua.domain.marshaller.env.as;

import selveria.cfmu.airspace.iem.UnitHeader;
import selveria.cfmu.airspace.iem.marshaller.UnitHeaderMarshaller;
import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.as.UirState;

public class UirStateMarshaller extends IrStateMarshaller {
    /**
     * The unique instance of the marshaller.
     */
    public static final UirStateMarshaller instance = new UirStateMarshaller(
            UirState.class, false, false);

    /**
     * The enumeration listing the attributes of the class.
     */
    public enum Attributes {
        /**
         * Only locationIndicator and controllingUnits are read in this class; every other constant
         * here reaches the switch default in attributeFromXml, so the parent gets to read it, and
         * a name missing from this list is also routed to the parent.
         */
        period, capacities, name, note, skipIn, skipOut, displayName, spaceBlocks,
        crossBorderDCTAllowed, maxVFRFlightLevel, nasId,
        locationIndicator, controllingUnits,
    }

    /**
     * @see IrStateMarshaller#IrStateMarshaller(Class, boolean, boolean)
     */
    protected UirStateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super (type, isAbstract, isFinal);
    }

    /**
     * Marshaller for the <code>locationIndicator</code> field.
     */
    public AttributeMarshaller<Attributes> _locationIndicator;

    /**
     * Marshaller for the <code>controllingUnits</code> field.
     */
    public AttributeMarshaller<Attributes> _controllingUnits;

    /**
     * @see IrStateMarshaller#initialise()
     */
    @Override
    public void initialise () {
        // Parent marshallers are set up first; the two fields below stay null until this method
        // runs, and every conversion method dereferences them.
        super.initialise ();
        // locationIndicator
        _locationIndicator = new AttributeMarshaller<Attributes> (
                    StringTypeMarshaller.instance);
        // controllingUnits
        _controllingUnits = new AttributeMarshaller<Attributes> (
                    new ArrayTypeMarshaller (
                            UnitHeaderMarshaller.instance.getTypeMarshaller ()));
    } // end init

    @Override
    public void marshall (Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Parent fields are written first; the protected unmarshall reads them back the same way,
        // and the two writes below must keep the same order as its two reads.
        super.marshall (o, stream, context);
        // Throws ClassCastException if o is not a UirState.
        UirState value = UirState.class.cast (o);
        // locationIndicator
        _locationIndicator.marshall (value.getLocationIndicator(), stream, context);
        // controllingUnits
        _controllingUnits.marshall (value.getControllingUnits (), stream, context);
    }

    @Override
    public UirState unmarshall (BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Builds an empty UirState and fills it through the protected overload, so the filling
        // logic can also be applied to an object created elsewhere.
        UirState value = new UirState ();
        unmarshall (value, stream, context);
        return value;
    }

    protected void unmarshall (UirState value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Reads mirror marshall: parent fields, then locationIndicator, then controllingUnits;
        // reading out of order would hand the array's data to the string marshaller.
        super.unmarshall (value, stream, context);
        // locationIndicator
        value.setLocationIndicator ((String) _locationIndicator.unmarshall (stream, context));
        // controllingUnits
        value.setControllingUnits ((UnitHeader[]) _controllingUnits.unmarshall (stream, context));
    }

    @Override
    public void toXml (Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        // Parent attributes are written as child nodes before these two.
        super.toXml (o, stream, context);
        UirState value = UirState.class.cast (o);
        // locationIndicator
        if (value.getLocationIndicator () != null) {
            stream.startNode (Attributes.locationIndicator.name ());
            _locationIndicator.toXml (value.getLocationIndicator(), stream, context);
            stream.endNode ();
        }
        // controllingUnits
        if (value.getControllingUnits () != null) {
            stream.startNode (Attributes.controllingUnits.name());
            _controllingUnits.toXml (value.getControllingUnits (), stream, context);
            stream.endNode();
        }
    }

    @Override
    public UirState fromXml (XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // Parent attributes are not read by a super.fromXml call; they arrive because
        // attributeFromXml falls back to the parent for names it does not handle.
        UirState value = new UirState ();
        // moveDown enters each child so its name is current for attributeFromXml, and moveUp must
        // follow before hasMoreChildren is asked again.
        while (stream.hasMoreChildren ()) {
            stream.moveDown ();
            attributeFromXml (value, stream, context);
            stream.moveUp ();
        }
        return value;
    }

    /**
     * Returns true when this class or the parent consumed the node and never returns false.
     * Example: controllingUnits is set here and the parent is skipped; period matches the enum but
     * hits the default, so the parent handles it; foo makes valueOf throw with attribute still
     * null, that is swallowed, and if the parent also returns false an IllegalArgumentException
     * naming foo and UirState is thrown.
     */
    protected boolean attributeFromXml (UirState value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        // look for a matching attribute in the current class
        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf (stream.getNodeName ());
            switch (attribute) {
            case locationIndicator:
                value.setLocationIndicator ((String) _locationIndicator.fromXml (stream, context));
                result = true;
                break;
            case controllingUnits:
                value.setControllingUnits ((UnitHeader[]) _controllingUnits.fromXml (stream, context));
                result = true;
                break;
            default:
                break;
            } // end switch
        } catch (IllegalArgumentException iae) {
            // attribute is non-null only if valueOf succeeded, so this exception came from reading
            // a field's content and is rethrown instead of being treated as an unknown name.
            if (attribute != null) {
                throw iae;
            }
            // this will occur if the node isn't one of the XML attributes for
            // this object. We can just swallow this.
        } // end try & catch
        // if we didn't find the right class in the current class, try the
        // parent
        if (!result) {
            result = super.attributeFromXml (value, stream, context);
        }
        // if we still haven't found anything, then throw an exception
        if (!result) {
            throw new IllegalArgumentException ("No attribute " + stream.getNodeName () + " in class " + UirState.class.getSimpleName());
        } // end if !seen
        return result;
    }
}
