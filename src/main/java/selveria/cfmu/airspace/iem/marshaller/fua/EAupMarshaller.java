/*
 * Converts an EAup to and from a binary stream and XML, adding four array attributes (two of RSA
 * allocations, two of CDR allocations) on top of what the parent marshaller handles. initialise
 * builds one AttributeMarshaller per array, each wrapping an ArrayTypeMarshaller over the element
 * type marshaller of EAupRsaAllocationMarshaller or EAupCdrAllocationMarshaller. The other methods
 * rely on those fields, which are null until initialise runs. Binary writes call the parent first
 * and then the four arrays in a fixed order that reading repeats exactly. XML writes emit a node
 * only for non-null arrays, and XML reads dispatch each child by name, passing names not matched
 * here to the parent.
 */
package selveria.cfmu.airspace.iem.marshaller.fua;

import selveria.cfmu.airspace.iem.fua.EAup;
import selveria.cfmu.airspace.iem.fua.EAupCdrAllocation;
import selveria.cfmu.airspace.iem.fua.EAupRsaAllocation;
import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public class EAupMarshaller extends AbstractEAupMarshaller {

    /** The static instance of this marshaller. */
    public final static EAupMarshaller instance = new EAupMarshaller(EAup.class, false, false);

    /** The level 1 RSA allocations marshaller. */
    public AttributeMarshaller<Attributes> _level1RsaAllocations;
    /** The AUP RSA allocations marshaller. */
    public AttributeMarshaller<Attributes> _aupRsaAllocations;
    /** The CDR 0/1 closures marshaller. */
    public AttributeMarshaller<Attributes> _cdr01Closures;
    /** The CDR 2 openings marshaller. */
    public AttributeMarshaller<Attributes> _cdr2Openings;

    /** The attributes of EAup class. */
    public enum Attributes {
        /**
         * summary and chainDate have no case in attributeFromXml, so valueOf accepts these names
         * but the switch leaves result false and the node goes to super.attributeFromXml.
         */
        summary,
        chainDate,
        level1RsaAllocations,
        aupRsaAllocations,
        cdr01Closures,
        cdr2Openings
    }

    /**
     * This constructor must not be used by user's programs.
     */
    protected EAupMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        // Both RSA fields use the same element type marshaller and both CDR fields another, so
        // only the field, and with it the node name and stream position, tells each pair apart.
        _level1RsaAllocations = new AttributeMarshaller(new ArrayTypeMarshaller(EAupRsaAllocationMarshaller.instance.getTypeMarshaller()));
        _aupRsaAllocations = new AttributeMarshaller(new ArrayTypeMarshaller(EAupRsaAllocationMarshaller.instance.getTypeMarshaller()));
        _cdr01Closures = new AttributeMarshaller(new ArrayTypeMarshaller(EAupCdrAllocationMarshaller.instance.getTypeMarshaller()));
        _cdr2Openings = new AttributeMarshaller(new ArrayTypeMarshaller(EAupCdrAllocationMarshaller.instance.getTypeMarshaller()));
    }

    //////////////////////////////////////////////////////////////////////////////
    ///                              Binary                                    ///
    //////////////////////////////////////////////////////////////////////////////

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {

        // The parent's part comes first in the stream, and unmarshall reads it first too; moving
        // this call would shift every later field.
        super.marshall(o, stream, context);

        EAup value = EAup.class.cast(o);
        // The binary stream carries no names, so the order level1, aup, cdr01, cdr2 must match
        // unmarshall exactly. Null arrays go straight to the attribute marshallers, with no
        // presence flag written here, unlike toXml which skips them.
        _level1RsaAllocations.marshall(value.getLevel1RsaAllocations(), stream, context);
        _aupRsaAllocations.marshall(value.getAupRsaAllocations(), stream, context);
        _cdr01Closures.marshall(value.getCdr01Closures(), stream, context);
        _cdr2Openings.marshall(value.getCdr2Openings(), stream, context);
    }

    @Override
    public EAup unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        EAup value = new EAup();
        this.unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(EAup value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

        super.unmarshall(value, stream, context);

        // Each cast matches the element marshaller chosen in initialise: the RSA fields yield
        // EAupRsaAllocation arrays and the CDR fields EAupCdrAllocation arrays.
        value.setLevel1RsaAllocations((EAupRsaAllocation[]) _level1RsaAllocations.unmarshall(stream, context));
        value.setAupRsaAllocations((EAupRsaAllocation[]) _aupRsaAllocations.unmarshall(stream, context));
        value.setCdr01Closures((EAupCdrAllocation[]) _cdr01Closures.unmarshall(stream, context));
        value.setCdr2Openings((EAupCdrAllocation[]) _cdr2Openings.unmarshall(stream, context));
    }


    //////////////////////////////////////////////////////////////////////////////
    ///                                XML                                     ///
    //////////////////////////////////////////////////////////////////////////////

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {

        // Parent attributes are written as sibling nodes before these four, inside whatever
        // element the caller has opened.
        super.toXml(o, stream, context);

        EAup value = EAup.class.cast(o);
        // A null array writes no node, so on reading its setter is never called and the field
        // keeps what new EAup() gave it; an empty array is non-null and still writes its node.
        if (value.getLevel1RsaAllocations() != null) {
            stream.startNode(Attributes.level1RsaAllocations.name());
            _level1RsaAllocations.toXml(value.getLevel1RsaAllocations(), stream, context);
            stream.endNode();
        }
        if (value.getAupRsaAllocations() != null) {
            stream.startNode(Attributes.aupRsaAllocations.name());
            _aupRsaAllocations.toXml(value.getAupRsaAllocations(), stream, context);
            stream.endNode();
        }
        if (value.getCdr01Closures() != null) {
            stream.startNode(Attributes.cdr01Closures.name());
            _cdr01Closures.toXml(value.getCdr01Closures(), stream, context);
            stream.endNode();
        }
        if (value.getCdr2Openings() != null) {
            stream.startNode(Attributes.cdr2Openings.name());
            _cdr2Openings.toXml(value.getCdr2Openings(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public EAup fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // Children may come in any order, and a repeated node for one of the four arrays calls its
        // setter again, so the last one wins.
        EAup value = new EAup();
        while (stream.hasMoreChildren()) {
            // Each child is entered, dispatched by name and left again, so hasMoreChildren is
            // always asked at the parent level; the boolean result is ignored because
            // attributeFromXml throws instead of returning false.
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(EAup value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        // valueOf throws IllegalArgumentException for an unknown name, and that case goes on to
        // the super class lookup. Exceptions of that type raised while reading a known attribute
        // are passed on to the caller.
        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case level1RsaAllocations: {
                    value.setLevel1RsaAllocations((EAupRsaAllocation[]) _level1RsaAllocations.fromXml(stream, context));
                    result = true;
                    break;
                }
                case aupRsaAllocations: {
                    value.setAupRsaAllocations((EAupRsaAllocation[]) _aupRsaAllocations.fromXml(stream, context));
                    result = true;
                    break;
                }
                case cdr01Closures: {
                    value.setCdr01Closures((EAupCdrAllocation[]) _cdr01Closures.fromXml(stream, context));
                    result = true;
                    break;
                }
                case cdr2Openings: {
                    value.setCdr2Openings((EAupCdrAllocation[]) _cdr2Openings.fromXml(stream, context));
                    result = true;
                    break;
                }
            }
        } catch (IllegalArgumentException ilae) {
            if (attribute != null) {
                throw ilae;
            }
            // No problem, maybe the attribute is in a super class
        }
        // Trace for a node named foo: valueOf throws, attribute stays null, the catch falls
        // through, result is false, the parent is asked, and only if it also returns false is the
        // exception below raised.
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + EAup.class.getSimpleName());
        }
        return result;
    }


}
