/*
 * Converts RsagStateUpdate objects to and from an untagged binary stream and an XML tree, adding
 * eleven attributes to those handled by the base airspace-state marshaller. Each of the eleven
 * fields holds an AttributeMarshaller that initialise builds around another marshaller's type
 * marshaller, so initialise must run before any marshalling, or these fields are still null.
 * Binary writing and reading both let the base class handle its part first and then process the
 * eleven attributes in one fixed order, which is the only thing that tells the reader which bytes
 * belong to which attribute. XML writing emits one named child node per non-null attribute, and
 * XML reading walks the children and dispatches each by name through attributeFromXml, handing
 * unknown names to the base class.
 */
package selveria.cfmu.cua.domain.marshaller.env.update.as;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.update.BooleanUpdate;
import selveria.cfmu.cua.domain.env.update.EnvObjectRefArrayUpdate;
import selveria.cfmu.cua.domain.env.update.ExtSpecialDayTimeTableArrayUpdate;
import selveria.cfmu.cua.domain.env.update.RsaActivationArrayUpdate;
import selveria.cfmu.cua.domain.env.update.as.CdrInfoArrayUpdate;
import selveria.cfmu.cua.domain.env.update.as.RsagStateUpdate;
import selveria.cfmu.cua.domain.marshaller.env.update.BooleanUpdateMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.update.EnvObjectRefArrayUpdateMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.update.ExtSpecialDayTimeTableArrayUpdateMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.update.RsaActivationArrayUpdateMarshaller;

/**
 * Marshaller for the {@link selveria.cfmu.cua.domain.env.update.as.RsagStateUpdate}
 */
public class RsagStateUpdateMarshaller extends AirspaceStateUpdateMarshaller {

    /**
     * Attributes names.
     */
    public static enum Attributes {
        /**
         * period and capacity appear in this enum but have no field and no case in
         * attributeFromXml, so a node with either name passes valueOf, matches no case, leaves
         * result false and is handed to the base class.
         */
        period,
        capacity,
        activation,
        availability,
        flexibleUse,
        fuaLevel1,
        fuaLevel2,
        fuaLevel3,
        defaultForActivation,
        offloadCDRs,
        nearbyCDRs,
        notAffectedCdrs,
        composedAirspaces
    }

    /**
     * Singleton instance for RsagStateUpdateMarshaller.
     */
    public static final RsagStateUpdateMarshaller instance = new RsagStateUpdateMarshaller(RsagStateUpdate.class, false, false);

    /**
     * Marshaller for activation
     */
    public AttributeMarshaller<Attributes> _activation;

    /**
     * Marshaller for availability
     */
    public AttributeMarshaller<Attributes> _availability;

    /**
     * Marshaller for flexibleUse
     */
    public AttributeMarshaller<Attributes> _flexibleUse;

    /**
     * Marshaller for fuaLevel1
     */
    public AttributeMarshaller<Attributes> _fuaLevel1;

    /**
     * Marshaller for fuaLevel2
     */
    public AttributeMarshaller<Attributes> _fuaLevel2;

    /**
     * Marshaller for fuaLevel3
     */
    public AttributeMarshaller<Attributes> _fuaLevel3;

    /**
     * Marshaller for defaultForActivation
     */
    public AttributeMarshaller<Attributes> _defaultForActivation;

    /**
     * Marshaller for offloadCDRs
     */
    public AttributeMarshaller<Attributes> _offloadCDRs;

    /**
     * Marshaller for nearbyCDRs
     */
    public AttributeMarshaller<Attributes> _nearbyCDRs;

    /**
     * Marshaller for notAffectedCdrs
     */
    public AttributeMarshaller<Attributes> _notAffectedCdrs;

    /**
     * Marshaller for composedAirspaces
     */
    public AttributeMarshaller<Attributes> _composedAirspaces;

    /**
     * Protected constructor accessible to extending classes.
     *
     * @param type the marshalled class
     * @param isAbstract whether the class is abstract or not
     * @param isFinal whether the class is final or not
     */
    protected RsagStateUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        // The singleton uses RsagStateUpdate.class with both flags false, and a subclass can pass
        // its own type through this protected constructor.
        super(type, isAbstract, isFinal);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void initialise() {
        // Runs the base set-up first; until the assignments below have run, every attribute field
        // is null, and marshall, unmarshall or attributeFromXml would throw NullPointerException
        // on the first one they use.
        super.initialise();
            _activation = new AttributeMarshaller(RsaActivationArrayUpdateMarshaller.instance.getTypeMarshaller());
            _availability = new AttributeMarshaller(ExtSpecialDayTimeTableArrayUpdateMarshaller.instance.getTypeMarshaller());
            // The five boolean flags each get their own AttributeMarshaller, all wrapping the type
            // marshaller of the same BooleanUpdate singleton.
            _flexibleUse = new AttributeMarshaller(BooleanUpdateMarshaller.instance.getTypeMarshaller());
            _fuaLevel1 = new AttributeMarshaller(BooleanUpdateMarshaller.instance.getTypeMarshaller());
            _fuaLevel2 = new AttributeMarshaller(BooleanUpdateMarshaller.instance.getTypeMarshaller());
            _fuaLevel3 = new AttributeMarshaller(BooleanUpdateMarshaller.instance.getTypeMarshaller());
            _defaultForActivation = new AttributeMarshaller(BooleanUpdateMarshaller.instance.getTypeMarshaller());
            // The three CDR lists likewise share one CdrInfoArrayUpdate type marshaller, each
            // behind its own AttributeMarshaller.
            _offloadCDRs = new AttributeMarshaller(CdrInfoArrayUpdateMarshaller.instance.getTypeMarshaller());
            _nearbyCDRs = new AttributeMarshaller(CdrInfoArrayUpdateMarshaller.instance.getTypeMarshaller());
            _notAffectedCdrs = new AttributeMarshaller(CdrInfoArrayUpdateMarshaller.instance.getTypeMarshaller());
            _composedAirspaces = new AttributeMarshaller(EnvObjectRefArrayUpdateMarshaller.instance.getTypeMarshaller());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void marshall(Object o,
                         BinaryMarshaller<?> stream,
                         MarshallingContext context) {
        // The base class writes its attributes first, and the protected unmarshall also reads the
        // base part first, so moving this call would shift every field in the stream.
        super.marshall(o, stream, context);

        // Class.cast throws ClassCastException for an object of another type, by which time
        // super.marshall has already been called with o; a null o passes the cast and fails at the
        // first getter.
        final RsagStateUpdate value = RsagStateUpdate.class.cast(o);

            // These eleven writes carry no names or tags, so their order must match the reads in
            // the protected unmarshall exactly; adding, removing or swapping a line here needs the
            // same change there, or every later attribute is read with the wrong marshaller.
            _activation.marshall(value.getActivation(), stream, context);
            _availability.marshall(value.getAvailability(), stream, context);
            _flexibleUse.marshall(value.getFlexibleUse(), stream, context);
            _fuaLevel1.marshall(value.getFuaLevel1(), stream, context);
            _fuaLevel2.marshall(value.getFuaLevel2(), stream, context);
            _fuaLevel3.marshall(value.getFuaLevel3(), stream, context);
            _defaultForActivation.marshall(value.getDefaultForActivation(), stream, context);
            _offloadCDRs.marshall(value.getOffloadCDRs(), stream, context);
            _nearbyCDRs.marshall(value.getNearbyCDRs(), stream, context);
            _notAffectedCdrs.marshall(value.getNotAffectedCdrs(), stream, context);
            _composedAirspaces.marshall(value.getComposedAirspaces(), stream, context);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public RsagStateUpdate unmarshall(BinaryUnmarshaller<?> stream,
                                              UnmarshallingContext context) {
        // Creates an empty instance and hands the reading to the protected overload, which a
        // subclass can call on its own instance to reuse this field sequence.
        RsagStateUpdate value = new RsagStateUpdate();
        unmarshall(value, stream, context);

        return value;
    }

    /**
     * Fill in an RsagStateUpdate instance with data unmarshalled from a stream.
     *
     * @param value an RsagStateUpdate instance.
     * @param stream the stream to unmarshall data from.
     * @param context unmarshalling context
     */
    protected void unmarshall(RsagStateUpdate value,
                              BinaryUnmarshaller<?> stream,
                              UnmarshallingContext context) {
        // Reads the base-class part first, mirroring the super.marshall call at the start of
        // marshall.
        super.unmarshall(value, stream, context);

            // The reads run in this order: activation, availability, the five boolean updates, the
            // three CDR arrays, then composed airspaces. Each cast assumes the attribute
            // marshaller returns the matching update type, so a mismatch between initialise and a
            // setter shows up here as ClassCastException.
            value.setActivation(
                (RsaActivationArrayUpdate) _activation.unmarshall(stream, context)
            );
            value.setAvailability(
                (ExtSpecialDayTimeTableArrayUpdate) _availability.unmarshall(stream, context)
            );
            value.setFlexibleUse(
                (BooleanUpdate) _flexibleUse.unmarshall(stream, context)
            );
            value.setFuaLevel1(
                (BooleanUpdate) _fuaLevel1.unmarshall(stream, context)
            );
            value.setFuaLevel2(
                (BooleanUpdate) _fuaLevel2.unmarshall(stream, context)
            );
            value.setFuaLevel3(
                (BooleanUpdate) _fuaLevel3.unmarshall(stream, context)
            );
            value.setDefaultForActivation(
                (BooleanUpdate) _defaultForActivation.unmarshall(stream, context)
            );
            value.setOffloadCDRs(
                (CdrInfoArrayUpdate) _offloadCDRs.unmarshall(stream, context)
            );
            value.setNearbyCDRs(
                (CdrInfoArrayUpdate) _nearbyCDRs.unmarshall(stream, context)
            );
            value.setNotAffectedCdrs(
                (CdrInfoArrayUpdate) _notAffectedCdrs.unmarshall(stream, context)
            );
            value.setComposedAirspaces(
                (EnvObjectRefArrayUpdate) _composedAirspaces.unmarshall(stream, context)
            );
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void toXml(Object o,
                      XmlMarshaller stream,
                      XmlMarshallingContext context) {
        // The base class writes its child nodes first. fromXml dispatches by node name, so the XML
        // child order matters less than the binary order.
        super.toXml(o, stream, context);

        final RsagStateUpdate value = RsagStateUpdate.class.cast(o);

            // A null attribute produces no node at all, so fromXml never calls its setter, and the
            // field keeps whatever the no-argument constructor gave it. Node names come from the
            // enum constants through name(), so renaming a constant changes the XML element name.
            if (value.getActivation() != null) {
                stream.startNode(Attributes.activation.name());
                _activation.toXml(value.getActivation(), stream, context);
                stream.endNode();
            }
            if (value.getAvailability() != null) {
                stream.startNode(Attributes.availability.name());
                _availability.toXml(value.getAvailability(), stream, context);
                stream.endNode();
            }
            if (value.getFlexibleUse() != null) {
                stream.startNode(Attributes.flexibleUse.name());
                _flexibleUse.toXml(value.getFlexibleUse(), stream, context);
                stream.endNode();
            }
            if (value.getFuaLevel1() != null) {
                stream.startNode(Attributes.fuaLevel1.name());
                _fuaLevel1.toXml(value.getFuaLevel1(), stream, context);
                stream.endNode();
            }
            if (value.getFuaLevel2() != null) {
                stream.startNode(Attributes.fuaLevel2.name());
                _fuaLevel2.toXml(value.getFuaLevel2(), stream, context);
                stream.endNode();
            }
            if (value.getFuaLevel3() != null) {
                stream.startNode(Attributes.fuaLevel3.name());
                _fuaLevel3.toXml(value.getFuaLevel3(), stream, context);
                stream.endNode();
            }
            if (value.getDefaultForActivation() != null) {
                stream.startNode(Attributes.defaultForActivation.name());
                _defaultForActivation.toXml(value.getDefaultForActivation(), stream, context);
                stream.endNode();
            }
            if (value.getOffloadCDRs() != null) {
                stream.startNode(Attributes.offloadCDRs.name());
                _offloadCDRs.toXml(value.getOffloadCDRs(), stream, context);
                stream.endNode();
            }
            if (value.getNearbyCDRs() != null) {
                stream.startNode(Attributes.nearbyCDRs.name());
                _nearbyCDRs.toXml(value.getNearbyCDRs(), stream, context);
                stream.endNode();
            }
            if (value.getNotAffectedCdrs() != null) {
                stream.startNode(Attributes.notAffectedCdrs.name());
                _notAffectedCdrs.toXml(value.getNotAffectedCdrs(), stream, context);
                stream.endNode();
            }
            if (value.getComposedAirspaces() != null) {
                stream.startNode(Attributes.composedAirspaces.name());
                _composedAirspaces.toXml(value.getComposedAirspaces(), stream, context);
                stream.endNode();
            }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public RsagStateUpdate fromXml(XmlUnmarshaller stream,
                                             XmlUnmarshallingContext context) {
        // Unlike the binary path, this does not call a base fromXml; base attributes are filled
        // only through the super.attributeFromXml fallback, one child node at a time.
        RsagStateUpdate value = new RsagStateUpdate();

        // moveDown enters each child and moveUp returns to this element before the next check. An
        // exception from attributeFromXml skips moveUp and ends the whole read. Its boolean result
        // is ignored because it only ever returns true or throws.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    /**
     * Fill in an RsagStateUpdate instance with data represented in an XML node.
     * <p/>
     * This method acts as an attribute dispatcher and defers actual unmarshalling to the
     * specific unmarshallers for the attributes.
     *
     * @param value  the object to deserialize into
     * @param stream the stream allowing access to the values
     * @param context the unmarshalling context to be used.
     */
    protected boolean attributeFromXml(RsagStateUpdate value,
                                       XmlUnmarshaller stream,
                                       XmlUnmarshallingContext context) {
        // Set to true only by a matched case; it decides whether the node goes to the base class
        // and whether the final exception is thrown.
        boolean result = false;

        // The catch covers the IllegalArgumentException that valueOf raises for names outside
        // Attributes, and the node is then offered to the base class.
        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());

            // Example: a node named fuaLevel2 resolves to that constant, its BooleanUpdate is read
            // and result becomes true, so the base class is never asked; a node named period
            // resolves but has no case, so result stays false.
            switch (attribute) {
                case activation:
                    value.setActivation(
                        (RsaActivationArrayUpdate) _activation.fromXml(stream, context)
                    );
                    result = true;
                    break;
                case availability:
                    value.setAvailability(
                        (ExtSpecialDayTimeTableArrayUpdate) _availability.fromXml(stream, context)
                    );
                    result = true;
                    break;
                case flexibleUse:
                    value.setFlexibleUse(
                        (BooleanUpdate) _flexibleUse.fromXml(stream, context)
                    );
                    result = true;
                    break;
                case fuaLevel1:
                    value.setFuaLevel1(
                        (BooleanUpdate) _fuaLevel1.fromXml(stream, context)
                    );
                    result = true;
                    break;
                case fuaLevel2:
                    value.setFuaLevel2(
                        (BooleanUpdate) _fuaLevel2.fromXml(stream, context)
                    );
                    result = true;
                    break;
                case fuaLevel3:
                    value.setFuaLevel3(
                        (BooleanUpdate) _fuaLevel3.fromXml(stream, context)
                    );
                    result = true;
                    break;
                case defaultForActivation:
                    value.setDefaultForActivation(
                        (BooleanUpdate) _defaultForActivation.fromXml(stream, context)
                    );
                    result = true;
                    break;
                case offloadCDRs:
                    value.setOffloadCDRs(
                        (CdrInfoArrayUpdate) _offloadCDRs.fromXml(stream, context)
                    );
                    result = true;
                    break;
                case nearbyCDRs:
                    value.setNearbyCDRs(
                        (CdrInfoArrayUpdate) _nearbyCDRs.fromXml(stream, context)
                    );
                    result = true;
                    break;
                case notAffectedCdrs:
                    value.setNotAffectedCdrs(
                        (CdrInfoArrayUpdate) _notAffectedCdrs.fromXml(stream, context)
                    );
                    result = true;
                    break;
                case composedAirspaces:
                    value.setComposedAirspaces(
                        (EnvObjectRefArrayUpdate) _composedAirspaces.fromXml(stream, context)
                    );
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException e) {
            // attribute is non-null only if valueOf succeeded, so an IllegalArgumentException
            // thrown later by a field's own fromXml is rethrown, not mistaken for an unknown node
            // name.
            if (attribute != null) {
                throw e;
            }
            // node name is not an attribute of this class
        }

        // Example: for a node named foo, valueOf throws while attribute is still null, the
        // exception is dropped and the base class gets the node; if it returns false, the message
        // below reads "No attribute foo in class RsagStateUpdate".
        if (!result) {
            // attribute not processed => try base class
            result = super.attributeFromXml(value, stream, context);
        }

        // This check means the method never returns false: any node that neither this class nor
        // the base class handles stops the read.
        if (!result) {
            // attribute should have been processed but was not
            // => throw an exception

            throw new IllegalArgumentException(
                "No attribute " + stream.getNodeName() + " in class RsagStateUpdate");
        }

        return result;
    }
}
