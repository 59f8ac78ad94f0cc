/*
 * Converts ClusterState objects to and from binary and XML. It adds five cluster-specific fields
 * (airspace and location indicators, a sector configuration array, an optional DST flag and the
 * owning AUA header) on top of what ComposedAirspaceStateMarshaller handles. Every write and read
 * calls the superclass first, so inherited data comes before these fields in the binary stream and
 * in the XML child list. When parsing XML, each child element is matched against this class's own
 * fields first and only then offered to the superclass. initialise must run before anything else
 * because it creates the field marshallers.
 */
package selveria.cfmu.cua.domain.marshaller.env.as;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.airspace.iem.marshaller.EnvObjectHeaderMarshaller;
import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.as.ClusterState;
import selveria.cfmu.cua.domain.env.as.SectorConfiguration;

/**
 * 
 * This class is the marshaller for the "env.as.ClusterState" class.
 */
public class ClusterStateMarshaller
    extends ComposedAirspaceStateMarshaller
{
    public static final ClusterStateMarshaller instance = new ClusterStateMarshaller(ClusterState.class, false, false);

    /**
     * Includes inherited names such as period and name alongside the five own fields. valueOf
     * accepts those inherited names too, the switch ignores them, and attributeFromXml then passes
     * them to the superclass.
     */
    public enum Attributes
    {
        period,

        capacities,

        name,

        note,

        skipIn,

        skipOut,

        displayName,

        composedAirspaces,

        airspaceIndicator,

        locationIndicator,

        sectorConfigurations,

        autoDSTChangeEnabled,

        ownerAua
    };

    /**
     * Null until initialise runs; there is one per own field, used for binary writing, binary
     * reading and XML.
     */
    public AttributeMarshaller<Attributes> _airspaceIndicator;
    public AttributeMarshaller<Attributes> _locationIndicator;
    public AttributeMarshaller<Attributes> _sectorConfigurations;
    public AttributeMarshaller<Attributes> _autoDSTChangeEnabled;
    public AttributeMarshaller<Attributes> _ownerAua;


    protected ClusterStateMarshaller(Class<?>  type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    public void initialise()
    {
        super.initialise();
        _airspaceIndicator = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _locationIndicator = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        // sectorConfigurations is an array, so the element marshaller from
        // SectorConfigurationMarshaller is wrapped in an ArrayTypeMarshaller.
        _sectorConfigurations = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(SectorConfigurationMarshaller.instance.getTypeMarshaller()));
        // _autoDSTChangeEnabled is used only for the binary value. XML writes and reads of this
        // field go to BooleanTypeMarshaller.instance directly.
        _autoDSTChangeEnabled = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
        _ownerAua = new AttributeMarshaller<Attributes>(EnvObjectHeaderMarshaller.instance.getTypeMarshaller());
    }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        // The superclass writes its fields first. unmarshall likewise calls super before reading
        // the cluster fields; otherwise every field after that point would be misread.
        super.marshall(o, stream, context);
        ClusterState value = ClusterState.class.cast(o);
        
        _airspaceIndicator.marshall(value.getAirspaceIndicator(), stream, context);
        
        _locationIndicator.marshall(value.getLocationIndicator(), stream, context);
        
        _sectorConfigurations.marshall(value.getSectorConfigurations(), stream, context);
        
        // The DST flag has a separate null state, so a presence boolean is written before it. For
        // example, with a value of true the stream gets true then true, while with no value it
        // gets only false and nothing more.
        boolean notNull = !value.isAutoDSTChangeEnabledNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull)
        {
            _autoDSTChangeEnabled.marshall(value.getAutoDSTChangeEnabled(), stream, context);
        }
        
        // ownerAua follows the optional flag, so its position shifts by one value depending on
        // notNull. unmarshall reads the presence boolean at the same point to stay aligned.
        _ownerAua.marshall(value.getOwnerAua(), stream, context);
    }

    public ClusterState unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        ClusterState value = new ClusterState();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(ClusterState value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        super.unmarshall(value, stream, context);
        
        value.setAirspaceIndicator((String)_airspaceIndicator.unmarshall(stream, context));
        
        value.setLocationIndicator((String)_locationIndicator.unmarshall(stream, context));
        
        value.setSectorConfigurations((SectorConfiguration[])_sectorConfigurations.unmarshall(stream, context));
        
        // Mirrors the presence check in marshall: when the flag read here is false, no value is
        // read and the setter is not called, leaving the field as a new ClusterState has it.
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull)
        {
            value.setAutoDSTChangeEnabled(_autoDSTChangeEnabled.unmarshallBoolean(stream, context));
        }
        
        value.setOwnerAua((EnvObjectHeader)_ownerAua.unmarshall(stream, context));
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        super.toXml(o, stream, context);
        ClusterState value = ClusterState.class.cast(o);
        
        if (value.getAirspaceIndicator() != null)
        {
            stream.startNode(Attributes.airspaceIndicator.name());
            _airspaceIndicator.toXml(value.getAirspaceIndicator(), stream, context);
            stream.endNode();
        }
        
        if (value.getLocationIndicator() != null)
        {
            stream.startNode(Attributes.locationIndicator.name());
            _locationIndicator.toXml(value.getLocationIndicator(), stream, context);
            stream.endNode();
        }
        
        if (value.getSectorConfigurations() != null)
        {
            stream.startNode(Attributes.sectorConfigurations.name());
            _sectorConfigurations.toXml(value.getSectorConfigurations(), stream, context);
            stream.endNode();
        }
        
        // Absence uses isAutoDSTChangeEnabledNull, the same test as the binary presence flag, so
        // an unset flag gets no element.
        if (!value.isAutoDSTChangeEnabledNull())
        {
            stream.startNode(Attributes.autoDSTChangeEnabled.name());
            BooleanTypeMarshaller.instance.toXml(value.getAutoDSTChangeEnabled(), false, stream, context);
            stream.endNode();
        }
        
        if (value.getOwnerAua() != null)
        {
            stream.startNode(Attributes.ownerAua.name());
            _ownerAua.toXml(value.getOwnerAua(), stream, context);
            stream.endNode();
        }
    }

    public ClusterState fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        ClusterState value = new ClusterState();
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        
        return value;
    }

    protected boolean attributeFromXml(ClusterState value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        
        
        Attributes attribute = null;
        try
        {
            // An unknown name makes valueOf throw while attribute is still null, so the catch
            // swallows it and the superclass gets a try. Inherited names like period parse fine
            // but match no case, which leads to the same result.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute)
            {
                case airspaceIndicator:
                {
                    value.setAirspaceIndicator((String)_airspaceIndicator.fromXml(stream, context));
                    
                    result = true;
                    break;
                }
                
                case locationIndicator:
                {
                    value.setLocationIndicator((String)_locationIndicator.fromXml(stream, context));
                    
                    result = true;
                    break;
                }
                
                case sectorConfigurations:
                {
                    value.setSectorConfigurations((SectorConfiguration[])_sectorConfigurations.fromXml(stream, context));
                    
                    result = true;
                    break;
                }
                
                case autoDSTChangeEnabled:
                {
                    value.setAutoDSTChangeEnabled(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    
                    result = true;
                    break;
                }
                
                case ownerAua:
                {
                    value.setOwnerAua((EnvObjectHeader)_ownerAua.fromXml(stream, context));
                    
                    result = true;
                    break;
                }
                
            }
        }
        catch( IllegalArgumentException e )
        {
            // Errors from a field's own fromXml are rethrown rather than retried against the
            // superclass.
            if (attribute != null)
            {
                throw e;
            }
        }
        
        if (! result )
        {
            // Only names not handled above reach the superclass. If it declines too, the error
            // names the element and ClusterState.
            result = super.attributeFromXml(value, stream, context);
        }
        
        if (! result )
        {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ClusterState");
        }
        
        return result;
    }
 }
