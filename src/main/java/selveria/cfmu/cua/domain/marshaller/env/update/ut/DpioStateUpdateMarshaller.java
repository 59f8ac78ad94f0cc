/*
 * Converts DpioStateUpdate objects to and from binary and XML. The parent marshaller handles the
 * fields it declares, and this class adds nine more: seven BooleanUpdate flags, an
 * ApiOriginatorUpdate and an AirportTypeDPIUpdate. In binary form the parent's fields come first,
 * then these nine in a fixed order, which unmarshall reads back in the same sequence. In XML each
 * non-null field becomes a child element named after its Attributes constant. When reading,
 * attributeFromXml tries this class's names first and falls back to the parent for the rest.
 * initialise must run before any conversion, because the nine field marshallers are only created
 * there.
 */
package selveria.cfmu.cua.domain.marshaller.env.update.ut;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.update.AirportTypeDPIUpdate;
import selveria.cfmu.cua.domain.env.update.ApiOriginatorUpdate;
import selveria.cfmu.cua.domain.env.update.BooleanUpdate;
import selveria.cfmu.cua.domain.env.update.ut.DpioStateUpdate;
import selveria.cfmu.cua.domain.marshaller.env.update.AirportTypeDPIUpdateMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.update.ApiOriginatorUpdateMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.update.BooleanUpdateMarshaller;

public class DpioStateUpdateMarshaller extends NonCoUnitStateUpdateMarshaller
{
    public static enum Attributes
    {
        period,
        name,
        note,
        country,
        addresses,
        aerodromeUnits,
        airspaceUnits,
        relatedRoutes,
        ifpsErrorGroup,
        delegatedAirspaces,
        early,
        target,
        atc,
        cancel,
        sequenced,
        predicted,
        towerUpdate,
        apiOriginator,
        airportType
    }

    public static final DpioStateUpdateMarshaller instance = new DpioStateUpdateMarshaller(DpioStateUpdate.class, false, false);

    /**
     * One marshaller per added field; all are null until initialise assigns them, so using this
     * class before initialise fails with a NullPointerException.
     */
    public AttributeMarshaller<Attributes> _early;
    public AttributeMarshaller<Attributes> _target;
    public AttributeMarshaller<Attributes> _atc;
    public AttributeMarshaller<Attributes> _cancel;
    public AttributeMarshaller<Attributes> _sequenced;
    public AttributeMarshaller<Attributes> _predicted;
    public AttributeMarshaller<Attributes> _towerUpdate;
    public AttributeMarshaller<Attributes> _apiOriginator;
    public AttributeMarshaller<Attributes> _airportType;


    protected DpioStateUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        // The parent's field marshallers are set up first, because marshall and unmarshall call
        // into the parent before touching these fields.
        super.initialise();

        // The seven flag fields share BooleanUpdate's type marshaller, while apiOriginator and
        // airportType use the marshallers of their own update types.
        _early = new AttributeMarshaller<Attributes>(BooleanUpdateMarshaller.instance.getTypeMarshaller());
        _target = new AttributeMarshaller<Attributes>(BooleanUpdateMarshaller.instance.getTypeMarshaller());
        _atc = new AttributeMarshaller<Attributes>(BooleanUpdateMarshaller.instance.getTypeMarshaller());
        _cancel = new AttributeMarshaller<Attributes>(BooleanUpdateMarshaller.instance.getTypeMarshaller());
        _sequenced = new AttributeMarshaller<Attributes>(BooleanUpdateMarshaller.instance.getTypeMarshaller());
        _predicted = new AttributeMarshaller<Attributes>(BooleanUpdateMarshaller.instance.getTypeMarshaller());
        _towerUpdate = new AttributeMarshaller<Attributes>(BooleanUpdateMarshaller.instance.getTypeMarshaller());
        _apiOriginator = new AttributeMarshaller<Attributes>(ApiOriginatorUpdateMarshaller.instance.getTypeMarshaller());
        _airportType = new AttributeMarshaller<Attributes>(AirportTypeDPIUpdateMarshaller.instance.getTypeMarshaller());
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        // The parent's fields are written first; unmarshall below reads them first too, so the two
        // orders must match.
        super.marshall(o, stream, context);
        DpioStateUpdate value = DpioStateUpdate.class.cast(o);

        // These nine are written in a fixed order with no names or tags in the binary form, so
        // moving, adding or removing one here needs the same change in unmarshall, or every later
        // field is read as the wrong type.
        _early.marshall(value.getEarly(), stream, context);
        _target.marshall(value.getTarget(), stream, context);
        _atc.marshall(value.getAtc(), stream, context);
        _cancel.marshall(value.getCancel(), stream, context);
        _sequenced.marshall(value.getSequenced(), stream, context);
        _predicted.marshall(value.getPredicted(), stream, context);
        _towerUpdate.marshall(value.getTowerUpdate(), stream, context);
        // Null fields are still passed on; how a null is encoded is left to the attribute
        // marshaller, and the position of each field in the stream does not change.
        _apiOriginator.marshall(value.getApiOriginator(), stream, context);
        _airportType.marshall(value.getAirportType(), stream, context);
    }

    @Override
    public DpioStateUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        DpioStateUpdate value = new DpioStateUpdate();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(DpioStateUpdate value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // Reads the parent's fields and then the nine added fields, in exactly the order marshall
        // wrote them; each cast assumes the type marshaller returns the matching update type.
        super.unmarshall(value, stream, context);
        value.setEarly((BooleanUpdate) _early.unmarshall(stream, context));
        value.setTarget((BooleanUpdate) _target.unmarshall(stream, context));
        value.setAtc((BooleanUpdate) _atc.unmarshall(stream, context));
        value.setCancel((BooleanUpdate) _cancel.unmarshall(stream, context));
        value.setSequenced((BooleanUpdate) _sequenced.unmarshall(stream, context));
        value.setPredicted((BooleanUpdate) _predicted.unmarshall(stream, context));
        value.setTowerUpdate((BooleanUpdate) _towerUpdate.unmarshall(stream, context));
        value.setApiOriginator((ApiOriginatorUpdate) _apiOriginator.unmarshall(stream, context));
        value.setAirportType((AirportTypeDPIUpdate) _airportType.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        // Parent elements are emitted first, followed by this class's elements; the XML reader
        // does not depend on this order because it matches each child by name.
        super.toXml(o, stream, context);

        DpioStateUpdate value = DpioStateUpdate.class.cast(o);


        // Each field is written only when it is non-null, so a field missing from the XML is never
        // set on reading and keeps the value a new DpioStateUpdate starts with.
        if (value.getEarly() != null)
        {
            stream.startNode(Attributes.early.name());
            _early.toXml(value.getEarly(), stream, context);
            stream.endNode();
        }


        if (value.getTarget() != null)
        {
            stream.startNode(Attributes.target.name());
            _target.toXml(value.getTarget(), stream, context);
            stream.endNode();
        }


        if (value.getAtc() != null)
        {
            stream.startNode(Attributes.atc.name());
            _atc.toXml(value.getAtc(), stream, context);
            stream.endNode();
        }


        if (value.getCancel() != null)
        {
            stream.startNode(Attributes.cancel.name());
            _cancel.toXml(value.getCancel(), stream, context);
            stream.endNode();
        }


        if (value.getSequenced() != null)
        {
            stream.startNode(Attributes.sequenced.name());
            _sequenced.toXml(value.getSequenced(), stream, context);
            stream.endNode();
        }


        if (value.getPredicted() != null)
        {
            stream.startNode(Attributes.predicted.name());
            _predicted.toXml(value.getPredicted(), stream, context);
            stream.endNode();
        }


        if (value.getTowerUpdate() != null)
        {
            stream.startNode(Attributes.towerUpdate.name());
            _towerUpdate.toXml(value.getTowerUpdate(), stream, context);
            stream.endNode();
        }


        if (value.getApiOriginator() != null)
        {
            stream.startNode(Attributes.apiOriginator.name());
            _apiOriginator.toXml(value.getApiOriginator(), stream, context);
            stream.endNode();
        }


        if (value.getAirportType() != null)
        {
            stream.startNode(Attributes.airportType.name());
            _airportType.toXml(value.getAirportType(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public DpioStateUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        DpioStateUpdate value = new DpioStateUpdate();
        // Each child is entered, matched and left in turn, so the reader is back on this element
        // before it checks for the next child.
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }


    /**
     * Matches one child element by name against this class's fields, then against the parent's,
     * and throws if neither level accepts it.
     */
    protected boolean attributeFromXml(DpioStateUpdate value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;

        Attributes attribute = null;
        try
        {
            // A name outside Attributes makes valueOf throw IllegalArgumentException before
            // attribute is assigned.
            attribute = Attributes.valueOf(stream.getNodeName());


            // Names in Attributes that have no case here, such as period, country or
            // delegatedAirspaces, leave result false without throwing, e.g. a period element skips
            // every case and is handed to the parent below.
            switch (attribute)
            {
                case early:
                    value.setEarly((BooleanUpdate) _early.fromXml(stream, context));
                    result = true;
                    break;

                case target:
                    value.setTarget((BooleanUpdate) _target.fromXml(stream, context));
                    result = true;
                    break;

                case atc:
                    value.setAtc((BooleanUpdate) _atc.fromXml(stream, context));
                    result = true;
                    break;

                case cancel:
                    value.setCancel((BooleanUpdate) _cancel.fromXml(stream, context));
                    result = true;
                    break;

                case sequenced:
                    value.setSequenced((BooleanUpdate) _sequenced.fromXml(stream, context));
                    result = true;
                    break;

                case predicted:
                    value.setPredicted((BooleanUpdate) _predicted.fromXml(stream, context));
                    result = true;
                    break;

                case towerUpdate:
                    value.setTowerUpdate((BooleanUpdate) _towerUpdate.fromXml(stream, context));
                    result = true;
                    break;

                case apiOriginator:
                    value.setApiOriginator((ApiOriginatorUpdate) _apiOriginator.fromXml(stream, context));
                    result = true;
                    break;

                case airportType:
                    value.setAirportType((AirportTypeDPIUpdate) _airportType.fromXml(stream, context));
                    result = true;
                    break;
            }
        }
        catch (IllegalArgumentException e)
        {
            // A known name means the failure came from reading that element's content, so it is
            // passed on; for an unknown name the exception is dropped and the parent gets a
            // chance.
            if (attribute != null)
            {
                throw e;
            }
            // do nothing;
        }

        // Reached for names this class does not handle, either outside Attributes or without a
        // case in the switch.
        if (!result)
        {
            result = super.attributeFromXml(value, stream, context);
        }

        if (!result)
        {
            // e.g. a child named foo is accepted by neither level and ends as "No attribute foo in
            // class DpioStateUpdate".
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DpioStateUpdate");
        }

        return result;
    }
}
