/*
 * Groups one main feature with a list of additional ones; both are typed by the abstract Feature,
 * so any subclass fits, and both start null, so an unset list is null rather than empty.
 */
package selveria.cfmu.aixm51.iem;

import java.util.List;

/**
 * Domain value, written and read by FeatureSetMarshaller.
 */
public class FeatureSet
{
    private Feature mainFeature;
    private List<Feature> additionalFeatures;

    public Feature getMainFeature()
    {
        return mainFeature;
    }

    public void setMainFeature(Feature mainFeature)
    {
        this.mainFeature = mainFeature;
    }

    public List<Feature> getAdditionalFeatures()
    {
        return additionalFeatures;
    }

    public void setAdditionalFeatures(List<Feature> additionalFeatures)
    {
        this.additionalFeatures = additionalFeatures;
    }
}
