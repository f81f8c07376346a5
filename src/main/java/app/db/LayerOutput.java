package app.db;

/**
 * One layer's forward pass in NeuralRanker: the raw weighted sums, the batch-normalised values
 * (the mask the backward pass reads), and the leaky-ReLU activations passed on to the next layer.
 */
public final class LayerOutput {
    public final float[] preActivations;
    /**
     * The backward pass reads this array, so it must hold the batch-normalised values and not the
     * activations.
     */
    public final float[] mask;
    public final float[] activations;

    public LayerOutput(float[] preActivations, float[] mask, float[] activations) {
        this.preActivations = preActivations;
        this.mask = mask;
        this.activations = activations;
    }
}
