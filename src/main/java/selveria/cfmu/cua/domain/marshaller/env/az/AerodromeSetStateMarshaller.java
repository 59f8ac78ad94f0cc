/*
 * Converts AerodromeSetState objects to and from a binary stream and an XML tree; on top of
 * EnvObjectStateMarshaller's fields it handles capacities, name, displayName, note, explicit
 * aerodromes as object headers and implicit aerodromes as strings. AerodromeSetMarshaller uses
 * this class's type marshaller for the elements of its states array, so changes here also change
 * how sets are serialised. Each direction runs the parent first and then these six fields in one
 * fixed order, followed by marshall, unmarshall and toXml alike. initialise must run before any
 * conversion because it creates the six field marshallers.
 */
package selveria.cfmu.cua.domain.marshaller.env.az;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.airspace.iem.marshaller.EnvObjectHeaderMarshaller;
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
import selveria.cfmu.cua.domain.env.az.AerodromeSetState;
import selveria.cfmu.cua.domain.env.common.CapacityBody;
import selveria.cfmu.cua.domain.marshaller.env.EnvObjectStateMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.common.CapacityBodyMarshaller;

public class AerodromeSetStateMarshaller extends EnvObjectStateMarshaller {
    /**
     * The unique instance of the marshaller.
     */
    public static final AerodromeSetStateMarshaller instance = new AerodromeSetStateMarshaller(
            AerodromeSetState.class, false, false);

    /**
     * The enumeration listing the attributes of the class.
     */
    public enum Attributes {
        /**
         * period is the only name listed here without a case in attributeFromXml, so it reaches
         * the default and goes to the parent; the other six each have a case.
         */
        period, capacities, name, displayName, note, explicitAerodromes, implicitAerodromes,
    }

    /**
     * @see selveria.cfmu.cua.domain.marshaller.env.EnvObjectStateMarshaller#EnvObjectStateMarshaller(Class, boolean, boolean)
     */
    protected AerodromeSetStateMarshaller(Class<?> type, boolean isAbstract,
                                          boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * Marshaller for the <code>capacities</code> field.
     */
    public AttributeMarshaller<Attributes> _capacities;

    /**
     * Marshaller for the <code>name</code> field.
     */
    public AttributeMarshaller<Attributes> _name;

    /**
     * Marshaller for the <code>displayName</code> field.
     */
    public AttributeMarshaller<Attributes> _displayName;

    /**
     * Marshaller for the <code>note</code> field.
     */
    public AttributeMarshaller<Attributes> _note;

    /**
     * Marshaller for the <code>explicitAerodromes</code> field.
     */
    public AttributeMarshaller<Attributes> _explicitAerodromes;

    /**
     * Marshaller for the <code>implicitAerodromes</code> field.
     */
    public AttributeMarshaller<Attributes> _implicitAerodromes;

    /**
     * @see selveria.cfmu.cua.domain.marshaller.env.EnvObjectStateMarshaller#initialise()
     */
    @Override
    public void initialise() {
        // Parent marshallers are set up first; the six fields below stay null until then, and all
        // conversion methods dereference them.
        super.initialise();
        // Capacities are an array of CapacityBody, each element handled by the
        // CapacityBodyMarshaller type marshaller.
        _capacities = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(
                CapacityBodyMarshaller.instance.getTypeMarshaller()));
        // name, displayName and note share the single StringTypeMarshaller instance, each wrapped
        // in its own AttributeMarshaller.
        _name = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _displayName = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _note = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        // Explicit aerodromes are arrays of EnvObjectHeader while implicit aerodromes below are
        // string arrays, so the two differ in element marshaller and cannot be swapped without
        // changing the encoding.
        _explicitAerodromes = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(
                EnvObjectHeaderMarshaller.instance.getTypeMarshaller()));
        _implicitAerodromes = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(
                StringTypeMarshaller.instance));
    } // end init

    /**
     * @see selveria.cfmu.cua.domain.marshaller.env.EnvObjectStateMarshaller#marshall(Object, BinaryMarshaller, MarshallingContext)
     */
    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Binary layout is parent fields, then capacities, name, displayName, note,
        // explicitAerodromes, implicitAerodromes; a new field must be written here and read in the
        // protected unmarshall at the same position.
        super.marshall(o, stream, context);
        // Throws ClassCastException if o is not an AerodromeSetState.
        AerodromeSetState value = AerodromeSetState.class.cast(o);
        _capacities.marshall(value.getCapacities(), stream, context);
        _name.marshall(value.getName(), stream, context);
        _displayName.marshall(value.getDisplayName(), stream, context);
        _note.marshall(value.getNote(), stream, context);
        _explicitAerodromes.marshall(value.getExplicitAerodromes(), stream, context);
        _implicitAerodromes.marshall(value.getImplicitAerodromes(), stream, context);
    }

    /**
     * @see selveria.cfmu.cua.domain.marshaller.env.EnvObjectStateMarshaller#unmarshall(BinaryUnmarshaller, UnmarshallingContext)
     */
    @Override
    public AerodromeSetState unmarshall(BinaryUnmarshaller<?> stream,
                                          UnmarshallingContext context) {
        // Builds a fresh object and fills it through the overload below.
        AerodromeSetState value = new AerodromeSetState();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * @see selveria.cfmu.cua.domain.marshaller.env.EnvObjectStateMarshaller#unmarshall(EnvObjectState, BinaryUnmarshaller, UnmarshallingContext)
     */
    protected void unmarshall(AerodromeSetState value, BinaryUnmarshaller<?> stream,
                              UnmarshallingContext context) {
        // Reads in the same order marshall writes. If name and note were read in swapped order the
        // values would land in each other's fields without error, since both are strings, whereas
        // a mismatch between capacities and name would fail with ClassCastException.
        super.unmarshall(value, stream, context);
        value.setCapacities((CapacityBody[]) _capacities.unmarshall(stream, context));
        value.setName((String) _name.unmarshall(stream, context));
        value.setDisplayName((String) _displayName.unmarshall(stream, context));
        value.setNote((String) _note.unmarshall(stream, context));
        value.setExplicitAerodromes((EnvObjectHeader[]) _explicitAerodromes.unmarshall(stream, context));
        value.setImplicitAerodromes((String[]) _implicitAerodromes.unmarshall(stream, context));
    }

    /**
     * @see selveria.cfmu.cua.domain.marshaller.env.EnvObjectStateMarshaller#toXml(Object, XmlMarshaller, XmlMarshallingContext)
     */
    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        // Parent attribute nodes are written before these six.
        super.toXml(o, stream, context);
        AerodromeSetState value = AerodromeSetState.class.cast(o);
        // Each field becomes a child node named after its Attributes constant, for example a
        // non-null note becomes a node named note; null fields get no node.
        if (value.getCapacities() != null) {
            stream.startNode(Attributes.capacities.name());
            _capacities.toXml(value.getCapacities(), stream, context);
            stream.endNode();
        }
        if (value.getName() != null) {
            stream.startNode(Attributes.name.name());
            _name.toXml(value.getName(), stream, context);
            stream.endNode();
        }
        if (value.getDisplayName() != null) {
            stream.startNode(Attributes.displayName.name());
            _displayName.toXml(value.getDisplayName(), stream, context);
            stream.endNode();
        }
        if (value.getNote() != null) {
            stream.startNode(Attributes.note.name());
            _note.toXml(value.getNote(), stream, context);
            stream.endNode();
        }
        if (value.getExplicitAerodromes() != null) {
            stream.startNode(Attributes.explicitAerodromes.name());
            _explicitAerodromes.toXml(value.getExplicitAerodromes(), stream, context);
            stream.endNode();
        }
        // An empty but non-null array still gets its node; only null is skipped.
        if (value.getImplicitAerodromes() != null) {
            stream.startNode(Attributes.implicitAerodromes.name());
            _implicitAerodromes.toXml(value.getImplicitAerodromes(), stream, context);
            stream.endNode();
        }
    }

    /**
     * @see selveria.cfmu.cua.domain.marshaller.env.EnvObjectStateMarshaller#fromXml(XmlUnmarshaller, XmlUnmarshallingContext)
     */
    @Override
    public AerodromeSetState fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // Parent attributes are not read through super.fromXml; they arrive through the fallback
        // in attributeFromXml.
        AerodromeSetState value = new AerodromeSetState();
        // Each node is matched by name, so child order does not matter here, and a repeated node
        // calls its setter again.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * @see selveria.cfmu.cua.domain.marshaller.env.EnvObjectStateMarshaller#attributeFromXml(EnvObjectState, XmlUnmarshaller, XmlUnmarshallingContext)
     */
    protected boolean attributeFromXml(AerodromeSetState value, XmlUnmarshaller stream,
                                       XmlUnmarshallingContext context) {
        // Set only by a matched case below or by the parent fallback.
        boolean result = false;
        // look for a matching attribute in the current class
        Attributes attribute = null;
        try {
            // Names outside the enum throw here while attribute is still null.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case capacities: {
                    value.setCapacities((CapacityBody[]) _capacities.fromXml(stream, context));
                    result = true;
                    break;
                }
                case name: {
                    value.setName((String) _name.fromXml(stream, context));
                    result = true;
                    break;
                }
                case displayName: {
                    value.setDisplayName((String) _displayName.fromXml(stream, context));
                    result = true;
                    break;
                }
                case note: {
                    value.setNote((String) _note.fromXml(stream, context));
                    result = true;
                    break;
                }
                case explicitAerodromes: {
                    value.setExplicitAerodromes((EnvObjectHeader[]) _explicitAerodromes.fromXml(stream, context));
                    result = true;
                    break;
                }
                case implicitAerodromes: {
                    value.setImplicitAerodromes((String[]) _implicitAerodromes.fromXml(stream, context));
                    result = true;
                    break;
                }
                // period ends here with result false, leaving it to the parent.
                default: // don't care
            } // end switch
        } catch (IllegalArgumentException iae) {
            // A matched name whose fromXml fails is rethrown; only an unknown name is swallowed.
            if (attribute != null) {
                throw iae;
            }
            // this will occur if the node isn't one of the XML attributes for
            // this object. We can just swallow this.
        } // end try & catch
        // if we didn't find the right class in the current class, try the
        // parent
        if (!result) {
            // Unknown and defaulted names are offered to the parent.
            result = super.attributeFromXml(value, stream, context);
        }
        // if we still haven't found anything, then throw an exception
        if (!result) {
            // For example, if neither this enum nor the parent accepts a node named foo, the
            // message is "No attribute foo in class AerodromeSetState".
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " +
                    AerodromeSetState.class.getSimpleName());
        } // end if !seen
        // Always true when reached, since a false result throws above.
        return result;
    }
}
