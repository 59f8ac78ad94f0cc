package selveria.cfmu.e_helpdesk.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.ShortTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.e_helpdesk.iem.RequestLock;
import selveria.cfmu.e_helpdesk.iem.RequestUnlockCause;

/**
 * Binary layout for RequestLock. Each nullable primitive is written as a boolean presence flag,
 * followed by its value only when the flag is true. Reference fields are written without a flag.
 * Both unmarshall methods read back in exactly this sequence.
 */
public final class RequestLockMarshaller extends ClassMarshaller   {
    /**
     * The instance
     */
    public static final RequestLockMarshaller instance = new RequestLockMarshaller(RequestLock.class,false,true);

    /**
     * The attributes
     */
    public enum Attributes {
        /**
         * These constant names are also the XML element names and are looked up by valueOf in
         * attributeFromXml, so renaming one changes the XML format. Binary order comes from the
         * code, not from this declaration.
         */
        sequenceNumber,
        lockOwner,
        lockTime,
        unlockTime,
        unlockCause
    }

    /**
     * The attribute marshaller
     */
    public AttributeMarshaller<Attributes> _sequenceNumber;
    public AttributeMarshaller<Attributes> _lockOwner;
    public AttributeMarshaller<Attributes> _lockTime;
    public AttributeMarshaller<Attributes> _unlockTime;
    public AttributeMarshaller<Attributes> _unlockCause;

    /**
     * Create the RequestLockMarshaller instance
     *
     * @param type the class of instance supported by this marshaller
     * @param isAbstract if the marshaller is abstract
     * @param isFinal if the marshaller is final
     */
    protected RequestLockMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)   {
        super(type, isAbstract, isFinal);
    }

    /**
    * Initialise the marshaller
    */
    public void initialise()    {
        super.initialise();
        // Attribute marshallers are built here rather than in the constructor, so they stay null
        // until initialise has run.
        _sequenceNumber = new AttributeMarshaller<Attributes>(ShortTypeMarshaller.instance);
        _lockOwner = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _lockTime = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
        _unlockTime = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
        _unlockCause = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(RequestUnlockCauseMarshaller.instance));
    }

    /**
    * Marshall this class into the binary marshaller
    *
    *   @param o              the object to be marshalled
    *   @param dest           the binary marshaller
    *   @param ctxt           the marshalling context
    */
    public void marshall(Object o, BinaryMarshaller<?> dest, MarshallingContext ctxt)   {
        final RequestLock v = RequestLock.class.cast(o);
        // The field order in this method is the wire format: flag, sequence number (short), lock
        // owner, flag, lock time (long), flag, unlock time (long), unlock cause. A change on only
        // one side shifts every later read.
        boolean marshallSequenceNumber = !v.isSequenceNumberNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(marshallSequenceNumber, dest, ctxt);
        if (marshallSequenceNumber) _sequenceNumber.marshall(v.getSequenceNumber(), dest, ctxt);
        // No presence flag is written here; the read side also reads this field without one.
        _lockOwner.marshall(v.getLockOwner(), dest, ctxt);
        boolean marshallLockTime = !v.isLockTimeNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(marshallLockTime, dest, ctxt);
        if (marshallLockTime) _lockTime.marshall(v.getLockTime(), dest, ctxt);
        boolean marshallUnlockTime = !v.isUnlockTimeNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(marshallUnlockTime, dest, ctxt);
        if (marshallUnlockTime) _unlockTime.marshall(v.getUnlockTime(), dest, ctxt);
        _unlockCause.marshall(v.getUnlockCause(), dest, ctxt);
    }

    /**
    * Unmarshall an class instance from the binary marshaller
    *
    *   @param src                  the binary marshaller
    *   @param ctxt                 the marshalling context
    *   @return                     the unmarshalled object
    */
    public RequestLock unmarshall(BinaryUnmarshaller<?> src, UnmarshallingContext ctxt)   {
        // Creates an empty lock and lets the protected overload fill it.
        final RequestLock v = new RequestLock();
        this.unmarshall(v,src,ctxt);
        return (RequestLock)v;
    }

    /**
    * Unmarshall an class instance from the binary marshaller
    *
    *   @param v              the object to receive data
    *   @param src            the binary marshaller
    *   @param ctxt           the marshalling context
    */
    protected void unmarshall(RequestLock v,BinaryUnmarshaller<?> src, UnmarshallingContext ctxt) {
        // Reads mirror marshall step by step; each flag decides whether the value after it is
        // present.
        boolean unmarshallSequenceNumber = BooleanTypeMarshaller.instance.unmarshallPrimitive(src, ctxt);
        // When the flag is false the setter is not called, so the field keeps the value given by
        // new RequestLock().
        if (unmarshallSequenceNumber) { v.setSequenceNumber(_sequenceNumber.unmarshallShort(src, ctxt)); }
        v.setLockOwner((String) _lockOwner.unmarshall(src, ctxt));
        boolean unmarshallLockTime = BooleanTypeMarshaller.instance.unmarshallPrimitive(src, ctxt);
        if (unmarshallLockTime) { v.setLockTime(_lockTime.unmarshallLong(src, ctxt)); }
        boolean unmarshallUnlockTime = BooleanTypeMarshaller.instance.unmarshallPrimitive(src, ctxt);
        if (unmarshallUnlockTime) { v.setUnlockTime(_unlockTime.unmarshallLong(src, ctxt)); }
        v.setUnlockCause((RequestUnlockCause) _unlockCause.unmarshall(src, ctxt));
    }

     /**
     * Marshall this class to XML
     *
     *   @param o              the object to be marshalled
     *   @param dest           the xml marshaller
     *   @param ctxt           the marshalling context
     */
    public void     toXml(Object o, XmlMarshaller dest, XmlMarshallingContext ctxt) {
        final RequestLock v = RequestLock.class.cast(o);
        // XML leaves absent fields out entirely instead of writing an empty node, so fromXml
        // leaves them unset.
        if (!v.isSequenceNumberNull()) {
            dest.startNode(Attributes.sequenceNumber.name());
            ShortTypeMarshaller.instance.toXml(v.getSequenceNumber(), false, dest, ctxt);
            dest.endNode();
        }
        if (v.getLockOwner() != null) {            dest.startNode(Attributes.lockOwner.name());
            _lockOwner.toXml(v.getLockOwner(), dest, ctxt);
            dest.endNode();
        }
        if (!v.isLockTimeNull()) {
            dest.startNode(Attributes.lockTime.name());
            LongTypeMarshaller.instance.toXml(v.getLockTime(), false, dest, ctxt);
            dest.endNode();
        }
        if (!v.isUnlockTimeNull()) {
            dest.startNode(Attributes.unlockTime.name());
            LongTypeMarshaller.instance.toXml(v.getUnlockTime(), false, dest, ctxt);
            dest.endNode();
        }
        if (v.getUnlockCause() != null) {            dest.startNode(Attributes.unlockCause.name());
            _unlockCause.toXml(v.getUnlockCause(), dest, ctxt);
            dest.endNode();
        }
    }

    /**
     * Unmarshall an class instance from XML
     *
     *   @param src           the XML marshaller
     *   @param ctxt          the marshalling context
     */
    public RequestLock     fromXml(XmlUnmarshaller src, XmlUnmarshallingContext ctxt) {
        final RequestLock v = new RequestLock();
        // Children may come in any order. A repeated child name overwrites the value set earlier.
        while (src.hasMoreChildren())   {
            src.moveDown();
            attributeFromXml(v,src,ctxt);
            src.moveUp();
        }
        return v;
    }

    /**
     * Unmarshall an attribute from XML node
     *
     *   @param v             the object to receive data
     *   @param src           the XML marshaller
     *   @param ctxt          the marshalling context
     *   @return              if the name was recognised
     */
    protected boolean attributeFromXml(RequestLock v,XmlUnmarshaller src, XmlUnmarshallingContext ctxt) {
        boolean result = false;
        Attributes attr = null;
        try  {
            // valueOf throws IllegalArgumentException for an unknown node name, which ends up in
            // the error below. An IllegalArgumentException from a field parser is passed on to the
            // caller.
            attr = Attributes.valueOf(src.getNodeName());
            switch(attr) {
                case sequenceNumber: v.setSequenceNumber(ShortTypeMarshaller.instance.fromXmlPrimitive(false, src, ctxt));
                result = true;
                break;
                case lockOwner: v.setLockOwner((String) _lockOwner.fromXml(src, ctxt));
                result = true;
                break;
                case lockTime: v.setLockTime(LongTypeMarshaller.instance.fromXmlPrimitive(false, src, ctxt));
                result = true;
                break;
                case unlockTime: v.setUnlockTime(LongTypeMarshaller.instance.fromXmlPrimitive(false, src, ctxt));
                result = true;
                break;
                case unlockCause: v.setUnlockCause((RequestUnlockCause) _unlockCause.fromXml(src, ctxt));
                result = true;
                break;
            }
        }    catch (IllegalArgumentException e)   {
            if (attr != null) {
                throw e;
            }
            // do nothing.
        }
        // This method never returns false: it either returns true or throws.
        if (!result) throw new IllegalArgumentException("No attribute "+src.getNodeName()+" in class "+RequestLock.class.getSimpleName());
        return result;
    }

}
