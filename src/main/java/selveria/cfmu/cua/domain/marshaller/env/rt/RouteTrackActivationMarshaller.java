/*
 * Converts a RouteTrackActivation to and from a binary stream and an XML tree, one field at a
 * time, through per-field attribute marshallers held in fields. The shared instance needs
 * initialise() before any marshall, unmarshall or fromXml call, because those fields stay null
 * until it runs. The binary form writes period, east levels, west levels and catalogue header in a
 * fixed order, then a presence flag and the int tmi only when it is set, and unmarshall reads them
 * back in that same order. The XML form writes one child element per set field, and fromXml routes
 * each child back by its element name.
 */
package selveria.cfmu.cua.domain.marshaller.env.rt;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.airspace.iem.marshaller.EnvObjectHeaderMarshaller;
import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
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
import selveria.cfmu.cua.domain.Altitude;
import selveria.cfmu.cua.domain.Period;
import selveria.cfmu.cua.domain.env.rt.RouteTrackActivation;
import selveria.cfmu.cua.domain.marshaller.AltitudeMarshaller;
import selveria.cfmu.cua.domain.marshaller.PeriodMarshaller;

public class RouteTrackActivationMarshaller extends ClassMarshaller {
    /**
     * Shared concrete instance; the two false arguments pass isAbstract and isFinal to the base
     * class.
     */
    public static final RouteTrackActivationMarshaller instance = new RouteTrackActivationMarshaller(RouteTrackActivation.class, false, false);

    /**
     * Constant names double as XML element names: toXml writes name() and attributeFromXml maps
     * names back with valueOf, so renaming a constant changes the XML format.
     */
    public enum Attributes {
        activationPeriod,
        flightLevelsEast,
        flightLevelsWest,
        otsRouteTrackCatalogueId,
        tmi
    }
    /**
     * Null until initialise() runs; each wraps the type marshaller for one field of
     * RouteTrackActivation.
     */
    public AttributeMarshaller<Attributes> _activationPeriod;
    public AttributeMarshaller<Attributes> _flightLevelsEast;
    public AttributeMarshaller<Attributes> _flightLevelsWest;
    public AttributeMarshaller<Attributes> _otsRouteTrackCatalogueId;
    public AttributeMarshaller<Attributes> _tmi;

    /**
     * Protected so that only this class, subclasses or the package build instances, each passing
     * its own class object.
     */
    protected RouteTrackActivationMarshaller(Class< ?> objClass, boolean isAbstract, boolean isFinal) {
        super(objClass, isAbstract, isFinal);
    }

    public void initialise() {
        super.initialise();

        // Reads the type marshallers from the Period, Altitude and EnvObjectHeader marshaller
        // instances, so those classes must be loadable when this runs; each altitude array wraps
        // the element marshaller in an ArrayTypeMarshaller.
        _activationPeriod = new AttributeMarshaller<Attributes>(PeriodMarshaller.instance.getTypeMarshaller());
        _flightLevelsEast = new AttributeMarshaller<Attributes>(
            new ArrayTypeMarshaller(AltitudeMarshaller.instance.getTypeMarshaller())
        );
        _flightLevelsWest = new AttributeMarshaller<Attributes>(
            new ArrayTypeMarshaller(AltitudeMarshaller.instance.getTypeMarshaller())
        );
        _otsRouteTrackCatalogueId = new AttributeMarshaller<Attributes>(
            EnvObjectHeaderMarshaller.instance.getTypeMarshaller()
        );
        _tmi = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
    }

    public void marshall(Object obj, BinaryMarshaller<?> stream, MarshallingContext context) {
        RouteTrackActivation routeTrackActivation = RouteTrackActivation.class.cast(obj);
        // The write order here is the binary format and must match the read order in the protected
        // unmarshall exactly, or every later field is misread.
        _activationPeriod.marshall(routeTrackActivation.getActivationPeriod(), stream, context);
        _flightLevelsEast.marshall(routeTrackActivation.getFlightLevelsEast(), stream, context);
        _flightLevelsWest.marshall(routeTrackActivation.getFlightLevelsWest(), stream, context);
        _otsRouteTrackCatalogueId.marshall(routeTrackActivation.getOtsRouteTrackCatalogueId(), stream, context);

        // tmi is read as a plain int with a separate null test, so the stream carries a boolean
        // first; a null tmi writes just false and no int.
        boolean notNull = !routeTrackActivation.isTmiNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull)
            _tmi.marshall(routeTrackActivation.getTmi(), stream, context);
    }

    public RouteTrackActivation unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Delegates to the protected overload, which fills an existing object, so a subclass can
        // create its own instance and reuse this field-reading sequence.
        RouteTrackActivation routeTrackActivation = new RouteTrackActivation();
        unmarshall(routeTrackActivation, stream, context);
        return routeTrackActivation;
    }

    protected void unmarshall(RouteTrackActivation routeTrackActivation, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        routeTrackActivation.setActivationPeriod((Period) _activationPeriod.unmarshall(stream, context));
        routeTrackActivation.setFlightLevelsEast((Altitude[]) _flightLevelsEast.unmarshall(stream, context));
        routeTrackActivation.setFlightLevelsWest((Altitude[]) _flightLevelsWest.unmarshall(stream, context));
        routeTrackActivation.setOtsRouteTrackCatalogueId((EnvObjectHeader) _otsRouteTrackCatalogueId.unmarshall(stream, context));

        // A false flag means no int follows, so setTmi is skipped and nothing else is consumed
        // from the stream.
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull)
            routeTrackActivation.setTmi(_tmi.unmarshallInt(stream, context));
    }

    public void toXml(Object obj, XmlMarshaller stream, XmlMarshallingContext context) {
        RouteTrackActivation routeTrackActivation = RouteTrackActivation.class.cast(obj);
        // XML needs no presence flags: a field that is null, or for tmi isTmiNull, simply has no
        // element, and fromXml leaves it unset.
        if (routeTrackActivation.getActivationPeriod() != null) {
            stream.startNode(Attributes.activationPeriod.name());
            _activationPeriod.toXml(routeTrackActivation.getActivationPeriod(), stream, context);
            stream.endNode();
        }
        if (routeTrackActivation.getFlightLevelsEast() != null) {
            stream.startNode(Attributes.flightLevelsEast.name());
            _flightLevelsEast.toXml(routeTrackActivation.getFlightLevelsEast(), stream, context);
            stream.endNode();
        }
        if (routeTrackActivation.getFlightLevelsWest() != null) {
            stream.startNode(Attributes.flightLevelsWest.name());
            _flightLevelsWest.toXml(routeTrackActivation.getFlightLevelsWest(), stream, context);
            stream.endNode();
        }
        if (routeTrackActivation.getOtsRouteTrackCatalogueId() != null) {
            stream.startNode(Attributes.otsRouteTrackCatalogueId.name());
            _otsRouteTrackCatalogueId.toXml(routeTrackActivation.getOtsRouteTrackCatalogueId(), stream, context);
            stream.endNode();
        }
        if (!routeTrackActivation.isTmiNull()) {
            stream.startNode(Attributes.tmi.name());
            IntTypeMarshaller.instance.toXml(routeTrackActivation.getTmi(), false, stream, context);
            stream.endNode();
        }
    }

    public RouteTrackActivation fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        RouteTrackActivation routeTrackActivation = new RouteTrackActivation();

        // Each child element is handled on its own, so element order does not matter; a repeated
        // element overwrites the value set earlier.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(routeTrackActivation, stream, context);
            stream.moveUp();
        }

        return routeTrackActivation;
    }

    /**
     * Returns true or throws. An unknown name makes valueOf throw while attribute is still null,
     * so that exception is swallowed and the message below is thrown instead. An
     * IllegalArgumentException from a nested fromXml, after the name resolved, is rethrown
     * unchanged.
     */
    protected boolean attributeFromXml(RouteTrackActivation routeTrackActivation, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean rc = false;
        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case activationPeriod:
                    routeTrackActivation.setActivationPeriod((Period) _activationPeriod.fromXml(stream, context));
                    rc = true;
                    break;
                case flightLevelsEast:
                    routeTrackActivation.setFlightLevelsEast((Altitude[]) _flightLevelsEast.fromXml(stream, context));
                    rc = true;
                    break;
                case flightLevelsWest:
                    routeTrackActivation.setFlightLevelsWest((Altitude[]) _flightLevelsWest.fromXml(stream, context));
                    rc = true;
                    break;
                case otsRouteTrackCatalogueId:
                    routeTrackActivation.setOtsRouteTrackCatalogueId((EnvObjectHeader) _otsRouteTrackCatalogueId.fromXml(stream, context));
                    rc = true;
                    break;
                case tmi:
                    routeTrackActivation.setTmi(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    rc = true;
                    break;
                default:
                    ;
            }
        }
        catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
        }

        // For example, a child element named foo gives the message "No attribute foo in class
        // RouteTrackActivation".
        if (!rc)
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class RouteTrackActivation");

        return rc;
    }}
