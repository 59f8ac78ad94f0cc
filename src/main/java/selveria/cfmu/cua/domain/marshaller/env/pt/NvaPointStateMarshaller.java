/*
 * Converts NvaPointState objects to and from a binary stream and an XML tree. It adds four
 * attributes on top of what PointStateMarshaller handles: magnetic variation, its date, the aid
 * type and the collocated aids. Binary writing and reading both run the parent first and then
 * these four in one fixed order. XML reading builds a fresh object and sends each child element to
 * attributeFromXml, which handles these four names and passes every other name to the parent. The
 * attribute marshallers are created once in initialise and are then used by every call on the
 * shared instance.
 */
package selveria.cfmu.cua.domain.marshaller.env.pt;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.GeoAngle;
import selveria.cfmu.cua.domain.env.PointNvaType;
import selveria.cfmu.cua.domain.env.pt.CollocatedNavigationAid;
import selveria.cfmu.cua.domain.env.pt.NvaPointState;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;
import selveria.cfmu.cua.domain.marshaller.GeoAngleMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.PointNvaTypeMarshaller;

public class NvaPointStateMarshaller extends PointStateMarshaller {

    /**
     * Constant names are used as XML element names for writing and for the valueOf lookup on
     * reading, so renaming one changes the XML format. Names such as period or coordinates have no
     * case in this class's switch and go to the parent.
     */
    public enum Attributes {
        period,
        assignedAirspaces,
        capacities,
        coordinates,
        ifpsEntryExit,
        name,
        displayName,
        nas,
        note,
        oceanicEntryExit,
        oldDbePointId,
        publishedCoordinates,
        pointUsage, magneticVariation, mvDate, navigationAid, collocatedAidPoints
    }


    /**
     * Static instance singleton
     */
    public static final NvaPointStateMarshaller instance = new NvaPointStateMarshaller(NvaPointState.class, false, false);

    // Attribute marshallers
    public AttributeMarshaller<Attributes> _magneticVariation;
    public AttributeMarshaller<Attributes> _mvDate;
    public AttributeMarshaller<Attributes> _navigationAid;
    public AttributeMarshaller<Attributes> _collocatedAidPoints;

    protected NvaPointStateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        // The four attribute marshallers stay null until this runs, and every marshalling method
        // below uses them.
        _magneticVariation = new AttributeMarshaller<Attributes>(GeoAngleMarshaller.instance.getTypeMarshaller());
        _mvDate = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
        // The aid type goes through an EnumTypeMarshaller over PointNvaTypeMarshaller. Collocated
        // aids use an ArrayTypeMarshaller over each element's type marshaller.
        _navigationAid = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<PointNvaType>(PointNvaTypeMarshaller.instance));
        _collocatedAidPoints = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller<CollocatedNavigationAid>(CollocatedNavigationAidMarshaller.instance.getTypeMarshaller()));
    }


    /*
     * BINARY_MARSHALLING
     */
    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Parent fields are written first, then the four below in the same order unmarshall reads
        // them; reordering only one side would put values into the wrong fields.
        super.marshall(o, stream, context);
        NvaPointState value = NvaPointState.class.cast(o);
        _magneticVariation.marshall(value.getMagneticVariation(), stream, context);
        _mvDate.marshall(value.getMvDate(), stream, context);
        _navigationAid.marshall(value.getNavigationAid(), stream, context);
        _collocatedAidPoints.marshall(value.getCollocatedAidPoints(), stream, context);
    }

    /*
     * BINARY UNMARSHALLING
     */
    @Override
    public NvaPointState unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // A fresh instance is filled by the protected overload, which a subclass can call with its
        // own instance.
        NvaPointState value = new NvaPointState();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(NvaPointState value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Parent fields are read before these four to match marshall; each cast narrows the value
        // returned by the attribute marshaller.
        super.unmarshall(value, stream, context);
        value.setMagneticVariation((GeoAngle)_magneticVariation.unmarshall(stream, context));
        value.setMvDate((DateTime)_mvDate.unmarshall(stream, context));
        value.setNavigationAid((PointNvaType)_navigationAid.unmarshall(stream, context));
        value.setCollocatedAidPoints((CollocatedNavigationAid[])_collocatedAidPoints.unmarshall(stream, context));
    }

    /*
     * XML MARSHALLING
     */
    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        NvaPointState value = NvaPointState.class.cast(o);
        // A null attribute produces no element, so on reading, an absent element leaves that field
        // as the NvaPointState constructor set it.
        if(value.getMagneticVariation() != null) {
            stream.startNode(Attributes.magneticVariation.name());
            _magneticVariation.toXml(value.getMagneticVariation(), stream, context);
            stream.endNode();
        }
        if(value.getMvDate() != null) {
            stream.startNode(Attributes.mvDate.name());
            _mvDate.toXml(value.getMvDate(), stream, context);
            stream.endNode();
        }
        if(value.getNavigationAid() != null) {
            stream.startNode(Attributes.navigationAid.name());
            _navigationAid.toXml(value.getNavigationAid(), stream, context);
            stream.endNode();
        }
        if(value.getCollocatedAidPoints() != null) {
            stream.startNode(Attributes.collocatedAidPoints.name());
            _collocatedAidPoints.toXml(value.getCollocatedAidPoints(), stream, context);
            stream.endNode();
        }
    }

    /*
     * XML UNMARSHALLING
     */
    @Override
    public NvaPointState fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // The parent's fromXml is not called. Every child element, inherited ones included, is
        // routed through attributeFromXml, so no child order is enforced here.
        NvaPointState value = new NvaPointState();

        while(stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    protected boolean attributeFromXml(NvaPointState value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // For a name that is not a constant, valueOf throws while attribute is still null, so
            // the catch swallows it and the parent gets a try. For example, coordinates resolves
            // but has no case, so it goes to the parent, while magneticVariation is parsed here.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch(attribute) {
                case magneticVariation:
                    value.setMagneticVariation((GeoAngle)_magneticVariation.fromXml(stream, context));
                    result = true;
                    break;
                case mvDate:
                    value.setMvDate((DateTime)_mvDate.fromXml(stream, context));
                    result = true;
                    break;
                case navigationAid:
                    value.setNavigationAid((PointNvaType)_navigationAid.fromXml(stream, context));
                    result = true;
                    break;
                case collocatedAidPoints:
                    value.setCollocatedAidPoints((CollocatedNavigationAid[])_collocatedAidPoints.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch(IllegalArgumentException e) {
            // Once the name has resolved, an IllegalArgumentException comes from parsing or
            // setting the value, so it is rethrown rather than treated as an unknown name.
            if (attribute != null) {
                throw e;
            }
        }
        if(!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        if(!result) {
            // Reached when the parent also returns false; a child named foo gives "No attribute
            // foo in class NvaPointState".
            throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class NvaPointState");
        }
        return result;
    }
}
